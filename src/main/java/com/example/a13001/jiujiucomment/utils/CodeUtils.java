/*
 * Renders a given verification code string into a 180 by 70 bitmap on a light grey background,
 * then draws three random lines over it. Each character gets a random dark colour, random
 * boldness, a random skew and a jittered position. getInstance hands out one shared instance, and
 * its single Random drives every random choice.
 */
package com.example.a13001.jiujiucomment.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Random;

/**
 * 把服务器给的图形验证码文字画成图片：每个字符随机颜色、位置和倾斜，加几条干扰线。
 */
public class CodeUtils {

    private static final int DEFAULT_WIDTH = 180;
    private static final int DEFAULT_HEIGHT = 70;
    private static final int FONT_SIZE = 50;
    private static final int LINE_NUMBER = 3;

    private static CodeUtils mCodeUtils;

    private final Random mRandom = new Random();

    public static CodeUtils getInstance() {
        if (mCodeUtils == null) {
            mCodeUtils = new CodeUtils();
        }
        return mCodeUtils;
    }

    /**
     * 生成验证码图片
     */
    public Bitmap createBitmap(String code) {
        if (code == null) {
            code = "";
        }
        Bitmap bitmap = Bitmap.createBitmap(DEFAULT_WIDTH, DEFAULT_HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(0xee, 0xee, 0xee));

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(FONT_SIZE);
        // count is at least 1 so an empty code does not divide by zero. With no characters, only
        // the background and the lines are drawn.
        int count = Math.max(code.length(), 1);
        // Splits the 160 px inside the 10 px margins evenly. For a 4-character code step is 40, so
        // character 2 starts at 10 + 80 plus a jitter of 0 to 9.
        int step = (DEFAULT_WIDTH - 20) / count;
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            paint.setFakeBoldText(mRandom.nextBoolean());
            // nextInt(11) is 0 to 10, so the skew is one of -0.5, -0.4 and so on up to 0.5.
            paint.setTextSkewX(mRandom.nextInt(11) / 10f - 0.5f);
            int x = 10 + i * step + mRandom.nextInt(Math.max(step / 4, 1));
            // The baseline lies between 50 and 69, which keeps the 50 px glyphs inside the 70 px
            // height.
            int y = FONT_SIZE + mRandom.nextInt(DEFAULT_HEIGHT - FONT_SIZE);
            canvas.drawText(String.valueOf(code.charAt(i)), x, y, paint);
        }

        paint.setStrokeWidth(2);
        for (int i = 0; i < LINE_NUMBER; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(mRandom.nextInt(DEFAULT_WIDTH), mRandom.nextInt(DEFAULT_HEIGHT),
                    mRandom.nextInt(DEFAULT_WIDTH), mRandom.nextInt(DEFAULT_HEIGHT), paint);
        }
        return bitmap;
    }

    private int randomColor() {
        // Each channel is 0 to 159, so text and lines stay darker than the 0xee grey background.
        return Color.rgb(mRandom.nextInt(160), mRandom.nextInt(160), mRandom.nextInt(160));
    }
}
