/*
 * Each public loader first checks that the context can still take a Glide request and that there
 * is a target view. It then builds one Glide request from the model, adds placeholder and shape
 * options, and loads into the view. placeholder(int) builds the base options that the shape
 * methods extend, and request() is the one place a Glide builder is made. Loads are asynchronous,
 * so each method returns as soon as the request is queued.
 */
package com.renvenia.yitiku.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 4 wrapper for the app's pictures. The model is what the screens have: an address, a
 * drawable/mipmap id or a Bitmap. A placeholder of 0 means none; the placeholder also shows when
 * loading fails. Loads for a page that is already gone are skipped.
 */
public class ImageLoadUtil {

    /**
     * True for a null context, or for an Activity that is finishing or destroyed. Glide.with
     * throws on a destroyed Activity, so this check keeps such calls quiet. Any other context,
     * such as the application, always passes.
     */
    private static boolean gone(Context context) {
        if (context == null) {
            return true;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return false;
    }

    /**
     * The same id also serves as the error picture, so a failed load looks the same as one still
     * loading.
     */
    private static RequestOptions placeholder(int placeholder) {
        RequestOptions options = new RequestOptions();
        if (placeholder != 0) {
            options = options.placeholder(placeholder).error(placeholder);
        }
        return options;
    }

    /**
     * Typed as Drawable, so one builder covers every model kind that Glide's load(Object) accepts.
     */
    private static RequestBuilder<android.graphics.drawable.Drawable> request(Context context, Object model) {
        return Glide.with(context).load(model);
    }

    public static void loadImg(Context context, Object model, ImageView imageView, int placeholder) {
        if (gone(context) || imageView == null) return;
        request(context, model).apply(placeholder(placeholder)).into(imageView);
    }

    /**
     * centerInside scales the picture down to fit whole inside the view and never enlarges it.
     */
    public static void loadImgCenterInside(Context context, Object model, ImageView imageView, int placeholder) {
        if (gone(context) || imageView == null) return;
        request(context, model).apply(placeholder(placeholder).centerInside()).into(imageView);
    }

    /** Rounded corners of radius px, after a centre crop. */
    public static void loadImgRadius(Context context, Object model, ImageView imageView, int radius, int placeholder) {
        if (gone(context) || imageView == null) return;
        RequestOptions options = placeholder(placeholder);
        // CenterCrop runs first, so the corners are cut on the picture already cropped to the
        // view's shape. A radius of 0 or less falls back to a plain centre crop.
        options = radius > 0 ? options.transform(new CenterCrop(), new RoundedCorners(radius)) : options.centerCrop();
        request(context, model).apply(options).into(imageView);
    }

    public static void loadCircleImg(Context context, Object model, ImageView imageView, int placeholder) {
        if (gone(context) || imageView == null) return;
        // CircleCrop crops to a centred square and then cuts the circle from it.
        request(context, model).apply(placeholder(placeholder).transform(new CircleCrop())).into(imageView);
    }

    /** A user's head picture: round, with the default head while loading or when missing. */
    public static void loadAvatar(Context context, Object model, ImageView imageView, int placeholder) {
        loadCircleImg(context, model, imageView, placeholder);
    }

    /**
     * Centre crop only, with no placeholder or error picture.
     */
    public static void loadImgCornerCrop(Context context, Object model, ImageView imageView) {
        if (gone(context) || imageView == null) return;
        request(context, model).apply(new RequestOptions().centerCrop()).into(imageView);
    }

    /** Cover picture of a video (first frame when the model is a video address). */
    public static void loadthumbImage(Context context, Object model, ImageView imageView) {
        if (gone(context) || imageView == null) return;
        // frame() takes microseconds, so 1000000 asks the video decoder for the frame at one
        // second.
        request(context, model).apply(new RequestOptions().frame(1000000).centerCrop()).into(imageView);
    }
}
