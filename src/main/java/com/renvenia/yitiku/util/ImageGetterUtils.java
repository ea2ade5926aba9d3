/*
 * Loads the <img> pictures that Html.fromHtml finds in a text view's HTML. Html calls
 * MyImageGetter.getDrawable once for each picture and at once gets back an empty UrlDrawable,
 * while Glide fetches the bitmap in the background. When the bitmap arrives, it is wrapped, fitted
 * to the view's inner width and handed to that same UrlDrawable, which draws it from then on.
 * Setting the text again makes the span be measured with the new size.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Pictures inside question text (Html.fromHtml with <img>): Glide loads each one and the text view
 * is redrawn once it arrives, the picture scaled to the text's width when wider.
 */
public class ImageGetterUtils {

    /**
     * One instance serves one TextView, which is both the width reference and the view that is
     * laid out again.
     */
    public static class MyImageGetter implements Html.ImageGetter {
        private final Context context;
        private final TextView textView;

        public MyImageGetter(Context context, TextView textView) {
            this.context = context;
            this.textView = textView;
        }

        @Override
        public Drawable getDrawable(String source) {
            // Html keeps this object as the span's drawable, so it must be the instance returned.
            // It has no bounds yet, so the picture takes no room until it is loaded.
            final UrlDrawable urlDrawable = new UrlDrawable();
            // Glide.with(context) ties the request to the context's lifecycle, so with an Activity
            // context a load still running at destruction is cleared and onResourceReady never
            // comes.
            Glide.with(context).asBitmap().load(source).into(new CustomTarget<android.graphics.Bitmap>() {
                @Override
                public void onResourceReady(@NonNull android.graphics.Bitmap resource, @Nullable Transition<? super android.graphics.Bitmap> transition) {
                    BitmapDrawable drawable = new BitmapDrawable(context.getResources(), resource);
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // Inner width: a 720 px view with 20 px padding on each side gives 680. Before
                    // the view is measured this is 0 or less, and the picture then keeps its own
                    // size.
                    int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                    if (maxWidth > 0 && width > maxWidth) {
                        // Height is scaled first, while width still holds the original: a 1200x800
                        // bitmap at 680 gives 800*680/1200 = 453 (integer division drops the .33),
                        // then width becomes 680.
                        height = height * maxWidth / width;
                        width = maxWidth;
                    }
                    drawable.setBounds(0, 0, width, height);
                    // The span reserves room from the outer drawable's bounds, and the inner one
                    // draws inside its own, so both get the same box.
                    urlDrawable.setBounds(0, 0, width, height);
                    urlDrawable.drawable = drawable;
                    // Re-setting the text makes the layout take the new picture size.
                    textView.setText(textView.getText());
                    textView.invalidate();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return urlDrawable;
        }
    }

    /** Placeholder drawable that draws the loaded picture once it is there. */
    static class UrlDrawable extends BitmapDrawable {
        /**
         * Null until Glide delivers, and draw() paints nothing before that.
         */
        Drawable drawable;

        @Override
        public void draw(Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }
    }
}
