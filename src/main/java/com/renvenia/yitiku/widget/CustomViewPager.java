/*
 * A ViewPager whose height follows the child at index current, measured with unbounded height and
 * never less than 400dp. onMeasure records that height. resetHeight stores the index and writes
 * the last measured height into the pager's layout params, which it casts to
 * LinearLayout.LayoutParams.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.common.base.utils.DensityUtil;
import com.renvenia.yitiku.module.MyApp;

public class CustomViewPager extends ViewPager {

    private boolean scrollble = true;
    /**
     * Last measured height in pixels, shared by onMeasure and resetHeight.
     */
    private int height=0;
    private int current;
    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public CustomViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if( getChildCount() >current){
            View view = getChildAt(current);
            // An unspecified height lets the child report its natural height.
            view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height = view.getMeasuredHeight();

        }
         // Enforces the 400dp floor. For example, a child measured at 300dp yields a pager 400dp
         // tall.
         height =height > DensityUtil.dp2px(MyApp.getInstance(),400.0f)?height: DensityUtil.dp2px(MyApp.getInstance(),400.0f);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /**
     * 设置高度
     *
     */
    public void resetHeight(int current) {
        // This applies the height from the previous measure; the new index is used on the next
        // onMeasure.
        this.current =current;
        height =height > DensityUtil.dp2px(MyApp.getInstance(),400.0f)?height: DensityUtil.dp2px(MyApp.getInstance(),400.0f);
        if( getChildCount() >current) {
           LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getLayoutParams();
            if (layoutParams==null){
                // -1 is MATCH_PARENT for the width.
                layoutParams = new LinearLayout.LayoutParams(-1, height);
            }else {
                layoutParams.height =height;
            }
            setLayoutParams(layoutParams);
        }

    }

}
