/* Stand-in for Android-Image-Cropper 2.x (com.theartofdev.edmodo.cropper), written from this app's calls; not the library's code. */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted in the view with a crop window over it (at first the whole picture).
 * Dragging near an edge or corner moves that edge, dragging inside moves the window.
 * rotateImage turns the bitmap itself; getCroppedImage cuts the window out of it.
 */
public class CropImageView extends ImageView {

    private static final int LEFT = 1;
    private static final int TOP = 2;
    private static final int RIGHT = 4;
    private static final int BOTTOM = 8;
    private static final int MOVE = 16;

    private Bitmap mBitmap;
    /** The crop window in bitmap pixels. */
    private final RectF mCrop = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDimPaint = new Paint();
    private final float mTouchSlop;
    private int mDrag;
    private float mLastX;
    private float mLastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        mTouchSlop = 24 * density;
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setStrokeWidth(2 * density);
        mBorderPaint.setColor(Color.WHITE);
        mDimPaint.setColor(0x99000000);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        mBitmap = bm;
        resetCrop();
        super.setImageBitmap(bm);
    }

    /** Turns the picture by degrees (clockwise); the crop window goes back to the whole picture. */
    public void rotateImage(int degrees) {
        if (mBitmap == null || degrees % 360 == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees % 360);
        setImageBitmap(Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), matrix, true));
    }

    /** The part of the picture inside the crop window, or null when there is no picture. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) {
            return null;
        }
        int left = clamp(Math.round(mCrop.left), 0, mBitmap.getWidth() - 1);
        int top = clamp(Math.round(mCrop.top), 0, mBitmap.getHeight() - 1);
        int right = clamp(Math.round(mCrop.right), left + 1, mBitmap.getWidth());
        int bottom = clamp(Math.round(mCrop.bottom), top + 1, mBitmap.getHeight());
        return Bitmap.createBitmap(mBitmap, left, top, right - left, bottom - top);
    }

    public void clearImage() {
        mBitmap = null;
        mCrop.setEmpty();
        super.setImageBitmap(null);
    }

    private void resetCrop() {
        if (mBitmap == null) {
            mCrop.setEmpty();
        } else {
            // The window starts as the whole picture here; the library's default start window is
            // inset from each image edge by a padding ratio of 0.1.
            mCrop.set(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        }
        invalidate();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** values[0] = scale, [1] = x offset, [2] = y offset from bitmap pixels to view pixels. */
    private float[] bitmapToView() {
        float[] m = new float[9];
        getImageMatrix().getValues(m);
        return new float[]{m[Matrix.MSCALE_X], m[Matrix.MTRANS_X] + getPaddingLeft(),
                m[Matrix.MTRANS_Y] + getPaddingTop()};
    }

    private RectF cropInView(float[] t) {
        return new RectF(mCrop.left * t[0] + t[1], mCrop.top * t[0] + t[2],
                mCrop.right * t[0] + t[1], mCrop.bottom * t[0] + t[2]);
    }

    /**
     * Only the dimmed surround and a thin border are drawn here; the library also draws corner
     * marks and, by default while being touched, guidelines.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBitmap == null) {
            return;
        }
        float[] t = bitmapToView();
        RectF image = new RectF(t[1], t[2], mBitmap.getWidth() * t[0] + t[1], mBitmap.getHeight() * t[0] + t[2]);
        RectF crop = cropInView(t);
        canvas.drawRect(image.left, image.top, image.right, crop.top, mDimPaint);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, mDimPaint);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, mDimPaint);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, mDimPaint);
        canvas.drawRect(crop, mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mBitmap == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        float[] t = bitmapToView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF crop = cropInView(t);
                float x = event.getX();
                float y = event.getY();
                mDrag = 0;
                boolean inY = y > crop.top - mTouchSlop && y < crop.bottom + mTouchSlop;
                boolean inX = x > crop.left - mTouchSlop && x < crop.right + mTouchSlop;
                if (inY && Math.abs(x - crop.left) < mTouchSlop) {
                    mDrag |= LEFT;
                } else if (inY && Math.abs(x - crop.right) < mTouchSlop) {
                    mDrag |= RIGHT;
                }
                if (inX && Math.abs(y - crop.top) < mTouchSlop) {
                    mDrag |= TOP;
                } else if (inX && Math.abs(y - crop.bottom) < mTouchSlop) {
                    mDrag |= BOTTOM;
                }
                if (mDrag == 0 && crop.contains(x, y)) {
                    mDrag = MOVE;
                }
                if (mDrag == 0) {
                    return false;
                }
                mLastX = x;
                mLastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = (event.getX() - mLastX) / t[0];
                float dy = (event.getY() - mLastY) / t[0];
                mLastX = event.getX();
                mLastY = event.getY();
                // The smallest window side here is twice the touch slop, 48 dp of view pixels
                // turned into bitmap pixels, while the library's default minimum window side is 42
                // dp.
                dragBy(dx, dy, 2 * mTouchSlop / t[0]);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDrag = 0;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                return true;
            default:
                return true;
        }
    }

    /** Moves the dragged edges (or the whole window) by dx, dy bitmap pixels, inside the picture. */
    private void dragBy(float dx, float dy, float minSize) {
        float w = mBitmap.getWidth();
        float h = mBitmap.getHeight();
        minSize = Math.min(minSize, Math.min(w, h));
        if (mDrag == MOVE) {
            dx = Math.max(-mCrop.left, Math.min(w - mCrop.right, dx));
            dy = Math.max(-mCrop.top, Math.min(h - mCrop.bottom, dy));
            mCrop.offset(dx, dy);
            return;
        }
        if ((mDrag & LEFT) != 0) {
            mCrop.left = Math.max(0, Math.min(mCrop.right - minSize, mCrop.left + dx));
        }
        if ((mDrag & RIGHT) != 0) {
            mCrop.right = Math.min(w, Math.max(mCrop.left + minSize, mCrop.right + dx));
        }
        if ((mDrag & TOP) != 0) {
            mCrop.top = Math.max(0, Math.min(mCrop.bottom - minSize, mCrop.top + dy));
        }
        if ((mDrag & BOTTOM) != 0) {
            mCrop.bottom = Math.min(h, Math.max(mCrop.top + minSize, mCrop.bottom + dy));
        }
    }
}
