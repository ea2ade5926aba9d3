/*
 * A ViewFlipper that lets the user swipe between its children and draws a bar-shaped page
 * indicator over them. Touch events arrive through onInterceptTouchEvent and onTouchEvent, which
 * share the start point, the drag flag and a guard flag so that beginTouch runs once per gesture.
 * beginTouch pauses auto-flipping and endTouch resumes it. A swipe is taken from the
 * GestureDetector's fling callback, or, when the detector does not report the release as handled,
 * from the distance moved. Either way it goes through the overridden showNext/showPrevious, which
 * install fresh slide animations first, and dispatchDraw paints the indicator after the children.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;
import android.widget.ViewFlipper;

import com.renvenia.yitiku.R;

public class CustomViewFlipper extends ViewFlipper {
    
    private int mIndicatorColor = Color.parseColor("#80FFFFFF");
    private int mIndicatorSelectedColor = Color.WHITE;
    /**
     * These sizes are in dp here and are multiplied by density in init before the XML attributes
     * are read, so an XML dimension (already in pixels) replaces the scaled default.
     */
    private float mIndicatorWidth = 40;
    private float mIndicatorHeight = 4;
    private float mIndicatorMarginBottom = 10;
    
    private Paint mPaint;
    private GestureDetector mGestureDetector;

    // Store initial touch coordinates
    private float initialX, initialY;
    

    // Constants
    private static final int MIN_SWIPE_DISTANCE_DP = 50;

    // Cached values
    private int minSwipeDistance;
    /**
     * Records whether auto-flipping was running when the touch began, so endTouch restarts it only
     * in that case.
     */
    private boolean wasFlippingBefore = false;
    /**
     * Set once movement passes the slop or a swipe fires; a true value stops the release from
     * counting as a click in isClickEvent.
     */
    private boolean isDragging = false;
    /**
     * Guards beginTouch, because the same ACTION_DOWN can reach both onInterceptTouchEvent and
     * onTouchEvent; endTouch clears it.
     */
    private boolean touchTrackingInitialized = false;
    private int touchSlop;
    public CustomViewFlipper(Context context) {
        this(context, null);
    }
    
    public CustomViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }
    
    /**
     * Scales the dp defaults before the XML overrides are read. For example, at density 2 the
     * indicator becomes 80px wide and 8px tall, and minSwipeDistance is (int)(50*2+0.5) = 100px.
     */
    private void init(Context context, AttributeSet attrs) {
        float density = getResources().getDisplayMetrics().density;
        mIndicatorWidth *= density;
        mIndicatorHeight *= density;
        mIndicatorMarginBottom *= density;
        minSwipeDistance = (int) (MIN_SWIPE_DISTANCE_DP * density + 0.5f);

        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomViewFlipper);
            mIndicatorColor = ta.getColor(R.styleable.CustomViewFlipper_indicator_color, mIndicatorColor);
            mIndicatorSelectedColor = ta.getColor(R.styleable.CustomViewFlipper_indicator_selected_color, mIndicatorSelectedColor);
            mIndicatorWidth = ta.getDimension(R.styleable.CustomViewFlipper_indicator_width, mIndicatorWidth);
            mIndicatorHeight = ta.getDimension(R.styleable.CustomViewFlipper_indicator_height, mIndicatorHeight);
            mIndicatorMarginBottom = ta.getDimension(R.styleable.CustomViewFlipper_indicator_margin_bottom, mIndicatorMarginBottom);
            ta.recycle();
        }
        
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The first child is shown without playing the in-animation.
        setAnimateFirstView(false);

        mGestureDetector = new GestureDetector(context,
                new GestureDetector.SimpleOnGestureListener() {
                    @Override
                    public boolean onDown(MotionEvent e) {
                        // Returning true on down keeps the detector tracking the gesture so it can
                        // later report a fling.
                        return true;
                    }

                    @Override
                    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                        // The first event can be null, and with one child or none there is nothing
                        // to flip to.
                        if (e1 == null || e2 == null || getChildCount() <= 1) return false;

                        float deltaX = e1.getX() - e2.getX();
                        float deltaY = e1.getY() - e2.getY();

                        // Horizontal motion must dominate and reach minSwipeDistance. For example,
                        // with a 100px threshold a fling of dx=120, dy=30 passes, and because
                        // deltaX is positive (the finger moved left) it shows the next child.
                        if (Math.abs(deltaX) <= Math.abs(deltaY) || Math.abs(deltaX) < minSwipeDistance) {
                            return false;
                        }

                        // Marks the gesture as a drag so the release is not also treated as a
                        // click.
                        isDragging = true;
                        if (deltaX > 0) {
                            showNext();
                        } else {
                            showPrevious();
                        }
                        return true;
                    }
                });
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                beginTouch(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaX = Math.abs(ev.getX() - initialX);
                float deltaY = Math.abs(ev.getY() - initialY);

                if (deltaX > deltaY && deltaX > touchSlop) {
                    // Horizontal swipe — take over
                    isDragging = true;
                    requestParentDisallowIntercept(true);
                    return true; // Intercept only horizontal
                } else if (deltaY > deltaX && deltaY > touchSlop) {
                    // Vertical scroll — allow parent to intercept
                    requestParentDisallowIntercept(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }

        // Forward to gesture detector
        mGestureDetector.onTouchEvent(ev);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            beginTouch(ev);
        }

        boolean gesture = mGestureDetector.onTouchEvent(ev);

        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Movement past the slop on either axis counts as dragging.
                if (Math.abs(ev.getX() - initialX) > touchSlop ||
                        Math.abs(ev.getY() - initialY) > touchSlop) {
                    isDragging = true;
                }
                // Block parent only for horizontal scroll
                if (Math.abs(ev.getX() - initialX) > Math.abs(ev.getY() - initialY)) {
                    requestParentDisallowIntercept(true);
                }
                break;

            case MotionEvent.ACTION_UP:
                // A slow drag has no fling velocity, so the distance from the start point decides
                // the swipe instead.
                if (!gesture) handleSwipeByDistance(ev);
                // A click is raised only for a short, nearly stationary touch that never became a
                // drag.
                if (isClickEvent(ev)) performClick();
                endTouch();
                break;

            case MotionEvent.ACTION_CANCEL:
                endTouch();
                break;
        }

        return true;
    }

    /**
     * Runs at most once per gesture. It records the start point, stops auto-flipping and running
     * animations, and keeps the parent from intercepting until the direction is known.
     */
    private void beginTouch(MotionEvent ev) {
        if (touchTrackingInitialized) return;

        touchTrackingInitialized = true;
        initialX = ev.getX();
        initialY = ev.getY();
        isDragging = false;
        wasFlippingBefore = isFlipping();

        clearRunningAnimations();
        requestParentDisallowIntercept(true);

        if (wasFlippingBefore) stopFlipping();
    }

    /**
     * Must run on every UP or CANCEL. It lets the parent intercept again, restarts flipping if it
     * was paused and clears the guard so the next ACTION_DOWN starts a fresh gesture.
     */
    private void endTouch() {
        requestParentDisallowIntercept(false);
        if (wasFlippingBefore) {
            clearRunningAnimations();
            startFlipping();
        }
        wasFlippingBefore = false;
        touchTrackingInitialized = false;
    }

    /**
     * Uses the same thresholds as onFling but measures from the stored start point. For example, a
     * release 150px left of the start with 20px of vertical drift passes a 100px threshold and
     * shows the next child.
     */
    private void handleSwipeByDistance(MotionEvent ev) {
        int childCount = getChildCount();
        if (childCount <= 1) return;

        float deltaX = initialX - ev.getX();
        float deltaY = initialY - ev.getY();

        if (Math.abs(deltaX) <= Math.abs(deltaY) || Math.abs(deltaX) < minSwipeDistance) {
            return;
        }

        isDragging = true;
        if (deltaX > 0) {
            showNext();
        } else {
            showPrevious();
        }
    }


    private void requestParentDisallowIntercept(boolean disallow) {
        // The parent is null while the view is detached.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * Cancels and resets the in/out animations and clears any animation on the view and its
     * current child, so flipping or swiping starts from a resting state.
     */
    private void clearRunningAnimations() {
        clearAnimation();

        Animation inAnimation = getInAnimation();
        if (inAnimation != null) {
            inAnimation.cancel();
            inAnimation.reset();
        }

        Animation outAnimation = getOutAnimation();
        if (outAnimation != null) {
            outAnimation.cancel();
            outAnimation.reset();
        }

        // keep current view clean
        View currentView = getCurrentView();
        if (currentView != null) {
            currentView.clearAnimation();
        }
    }

    /**
     * Example: with a slop of 16px, a release 150ms after down that moved 5px counts as a click if
     * that time is under the long-press timeout and no drag was flagged.
     */
    private boolean isClickEvent(MotionEvent ev) {
        long duration = ev.getEventTime() - ev.getDownTime();
        float deltaX = Math.abs(ev.getX() - initialX);
        float deltaY = Math.abs(ev.getY() - initialY);

        return !isDragging &&
                duration < ViewConfiguration.getLongPressTimeout() &&
                deltaX <= touchSlop && deltaY <= touchSlop;
    }

    @Override
    public void showNext() {
        // A new animation pair is loaded on each call, so the settings in setupAnimation apply to
        // fresh instances.
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_left);

        setupAnimation(inAnimation, outAnimation);
        super.showNext();
    }

    @Override
    public void showPrevious() {
        Animation inAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_left);
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);

        setupAnimation(inAnimation, outAnimation);
        super.showPrevious();
    }

    private void setupAnimation(Animation inAnimation, Animation outAnimation) {
        // The fixed 600ms duration and decelerate interpolator override whatever the animation
        // resources specify.
        inAnimation.setDuration(600);
        outAnimation.setDuration(600);

        inAnimation.setInterpolator(new DecelerateInterpolator());
        outAnimation.setInterpolator(new DecelerateInterpolator());

        setInAnimation(inAnimation);
        setOutAnimation(outAnimation);
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The indicator is drawn after the children so it appears on top of them.
        super.dispatchDraw(canvas);
        drawIndicator(canvas);
    }
    
    /**
     * Draws a track centered horizontally with its bottom edge mIndicatorMarginBottom above the
     * view's bottom. The track is split into one equal segment per child, and the segment of the
     * displayed child is drawn in the selected color.
     */
    private void drawIndicator(Canvas canvas) {
        int count = getChildCount();
        
        if (count <= 1) return;
        
        float viewWidth = getWidth();
        float viewHeight = getHeight();

        float indicatorStartX = (viewWidth / 2) - (mIndicatorWidth / 2);
        // indicatorStartY is the bottom edge and indicatorStopY is the top edge, since y grows
        // downward.
        float indicatorStartY = viewHeight - mIndicatorMarginBottom;
        float indicatorStopX = (viewWidth / 2) + (mIndicatorWidth / 2);
        float indicatorStopY = indicatorStartY - mIndicatorHeight;
        
        RectF backgroundRect = new RectF(
                indicatorStartX,
                indicatorStopY,
                indicatorStopX,
                indicatorStartY
        );

        mPaint.setColor(mIndicatorColor);
        mPaint.setStyle(Paint.Style.FILL);
        
        // Half the height as the radius gives rounded pill ends.
        float cornerRadius = mIndicatorHeight / 2;
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, mPaint);
        
        float dotWidth = mIndicatorWidth / count;
        // Example: an 80px track with 4 children gives 20px segments, so child 2 starts 40px from
        // the left end.
        float selectedDotX = indicatorStartX + (getDisplayedChild() * dotWidth);
        
        RectF selectedDotRect = new RectF(
                selectedDotX,
                indicatorStopY,
                selectedDotX + dotWidth,
                indicatorStartY
        );
        
        mPaint.setColor(mIndicatorSelectedColor);
        canvas.drawRoundRect(selectedDotRect, cornerRadius, cornerRadius, mPaint);
    }
}
