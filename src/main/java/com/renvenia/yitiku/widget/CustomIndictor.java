/*
 * A custom View that prepares a red, filled Paint plus a spacing and a width in pixels. Every
 * constructor leads to the three-argument one, so init runs once for each instance.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.common.base.utils.DensityUtil;

public class CustomIndictor extends View {
    private Paint paint;
    private int mWidth;
    private int mSpace;
    private int mCount = 2;

    public CustomIndictor(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public CustomIndictor(Context context) {
        this(context, null);
    }

    public CustomIndictor(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The spacing and width are passed to DensityUtil.dp2px as 8 and 20, and its returned pixel
     * values are stored.
     */
    private void init(Context context) {
        paint = new Paint();
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.FILL);
        mSpace = DensityUtil.dp2px(context, 8);
        mWidth = DensityUtil.dp2px(context, 20);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawCircle(0, 0, 0, paint);
    }

}
