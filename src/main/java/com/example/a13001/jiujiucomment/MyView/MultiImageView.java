/*
 * Shows a list of image URLs as rows of three equal square thumbnails. setList rebuilds the whole
 * child tree on every call: it starts a horizontal row every third image, fills each row with
 * weighted square cells loaded by Glide, and pads a short last row with blank views. A click
 * reports the image's index in the list; the listener is read at click time, so it can be set
 * before or after setList.
 */
package com.example.a13001.jiujiucomment.MyView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价里的多图：每行 3 张正方形缩略图，点击回调图片位置。
 */
public class MultiImageView extends LinearLayout {

    private static final int COLUMNS = 3;

    /**
     * Kept so that each cell can look up its URL by position while it is being created.
     */
    private List<String> imagesList = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private final int mSpacing;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mSpacing = (int) (4 * getResources().getDisplayMetrics().density);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * 设置图片地址并重建缩略图
     */
    public void setList(List<String> lists) {
        // A null list is treated as empty, which leaves the view with no children.
        imagesList = lists == null ? new ArrayList<String>() : lists;
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < imagesList.size(); i++) {
            // New rows start at indexes 0, 3, 6 and so on; every row after the first gets mSpacing
            // above it.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                LayoutParams rowParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                if (i > 0) {
                    rowParams.topMargin = mSpacing;
                }
                addView(row, rowParams);
            }
            // row cannot be null here, because index 0 always creates the first row.
            row.addView(createImageView(i), cellParams(i % COLUMNS));
        }
        // 最后一行不满时补空位，保持每张图同样大小
        int rest = imagesList.size() % COLUMNS;
        if (rest != 0 && row != null) {
            for (int c = rest; c < COLUMNS; c++) {
                View blank = new View(getContext());
                row.addView(blank, cellParams(c));
            }
        }
    }

    private LayoutParams cellParams(int column) {
        // Width 0 with weight 1 shares the row equally after margins. Only columns after the first
        // get a left margin, so gaps fall between cells and never at the edges.
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
        if (column > 0) {
            params.leftMargin = mSpacing;
        }
        return params;
    }

    private ImageView createImageView(final int position) {
        // The square cell takes its height from its width, so thumbnails stay square at any row
        // width.
        ImageView imageView = new SquareImageView(getContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // position is the image's index in the whole list, not its place within the
                    // row.
                    mOnItemClickListener.onItemClick(v, position);
                }
            }
        });
        Glide.with(getContext())
                .load(imagesList.get(position))
                .apply(new RequestOptions().centerCrop())
                .into(imageView);
        return imageView;
    }

    /**
     * 高度等于宽度的图片
     */
    private static class SquareImageView extends AppCompatImageView {
        SquareImageView(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // Passing the width spec as the height spec makes the cell as tall as it is wide.
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
