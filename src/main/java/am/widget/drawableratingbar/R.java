package am.widget.drawableratingbar;

public final class R {

	private R() {
	}

	public static final class styleable {

		private styleable() {
		}

		public static final int[] DrawableRatingBar = {2130968879, 2130968880, 2130968881, 2130968882, 2130968883,
				2130968884, 2130968885, 2130968886, 2130968887};

		public static final int DrawableRatingBar_drbDrawablePadding = 0;

		public static final int DrawableRatingBar_drbGravity = 1;

		public static final int DrawableRatingBar_drbMax = 3;

		public static final int DrawableRatingBar_drbMin = 4;

		public static final int DrawableRatingBar_drbManually = 2;

		public static final int DrawableRatingBar_drbOnlyItemTouchable = 5;

		public static final int DrawableRatingBar_drbProgressDrawable = 6;

		public static final int DrawableRatingBar_drbRating = 7;

		public static final int DrawableRatingBar_drbSecondaryProgress = 8;

	}

	public static final class attr {

		private attr() {
		}

		public static final int drbDrawablePadding = 2130968879;

		public static final int drbGravity = 2130968880;

		public static final int drbManually = 2130968881;

		public static final int drbMax = 2130968882;

		public static final int drbMin = 2130968883;

		public static final int drbOnlyItemTouchable = 2130968884;

		public static final int drbProgressDrawable = 2130968885;

		public static final int drbRating = 2130968886;

		public static final int drbSecondaryProgress = 2130968887;

	}
}
