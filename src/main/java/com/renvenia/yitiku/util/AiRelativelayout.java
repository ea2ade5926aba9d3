/*
 * Decides, for each touch gesture, whether the parent may intercept it, while still passing every
 * event on to the normal dispatch of this layout and its children. The down point is stored in
 * startX and startY. Each move compares the horizontal and vertical distance from that point, and
 * the parent may intercept only when the horizontal distance is larger. Up and cancel lift the
 * ban.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * Describe: 跟随手势路径判断滑动方向，决定父控件是否可以拦截触摸事件
 */
public class AiRelativelayout extends RelativeLayout {
    /**
     * Down coordinates, truncated to whole pixels and replaced on every ACTION_DOWN.
     */
    private int startX;
    private int startY;
    public AiRelativelayout(Context context) {
        super(context, null);
    }

    public AiRelativelayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public AiRelativelayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // getAction keeps the pointer index bits, so secondary-pointer events match no case and
        // leave the parent's setting unchanged.
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) ev.getX();
                startY = (int) ev.getY();

                //告诉父控件不能拦截 down
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) ev.getX();
                int endY = (int) ev.getY();
                int disX = Math.abs(endX - startX);
                int disY = Math.abs(endY - startY);
                // A tie counts as vertical: a move of 5 pixels right and 5 down, or no move at
                // all, keeps the parent blocked.
                if (disX > disY) {
                    //横向滑动，允许父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    //纵向滑动，不让父控件拦截
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                Log.e("滚动菊颗粒", "dispatchTouchEvent: ======"+disX+"==="+disY );
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_UP:
                Log.e("滚动菊颗粒", "dispatchTouchEvent: ======111111111" );
                getParent().requestDisallowInterceptTouchEvent(false);
                break;

        }

        // Delegating on every path means children receive events whatever was decided about the
        // parent.
        return super.dispatchTouchEvent(ev);
    }
}
