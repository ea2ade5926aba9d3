/*
 * Two groups of helpers share private builders. The getHtmlData variants differ only in the body
 * style string they give to page, and every span setter hands its span objects to span, which
 * clamps the range. The badge helpers wrap BadgeSpan, a ReplacementSpan that measures itself wider
 * than its text and paints a box before drawing the text. Colour resources are resolved through
 * ContextCompat when the helper is called, so the spans hold plain colour ints.
 */
package com.renvenia.yitiku.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ReplacementSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Text styling for the screens: HTML pages for the question WebViews, and span builders that
 * colour, size, bold, strike or put a badge behind the characters start..end (end exclusive).
 * Sizes are in px, colours are colour ints unless the parameter says it is a resource id.
 */
public class FontUtils {

    /** HTML page for a WebView: text at fontSize px, pictures no wider than the screen. */
    public static String getHtmlData(String bodyHTML, int fontSize) {
        // Example: fontSize 16 adds font-size:16px; to the body style, after the fixed margin and
        // word-wrap rules.
        return page(bodyHTML, "font-size:" + fontSize + "px;");
    }

    public static String getHtmlDataSizeAndColor(String bodyHTML, int fontSize, String color) {
        // color is inserted exactly as written, so it must already be a CSS colour such as #333333
        // or red.
        return page(bodyHTML, "font-size:" + fontSize + "px;color:" + color + ";");
    }

    public static String getHtmlDataAndColor(String bodyHTML, String color) {
        return page(bodyHTML, "color:" + color + ";");
    }

    private static String page(String bodyHTML, String bodyStyle) {
        String head = "<head>"
                + "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> "
                + "<style>img{max-width:100%;width:auto;height:auto;}body{margin:0;padding:0;word-wrap:break-word;"
                + bodyStyle + "}</style>"
                + "</head>";
        // A null body gives an empty page rather than the word null.
        return "<html>" + head + "<body>" + (bodyHTML == null ? "" : bodyHTML) + "</body></html>";
    }

    private static SpannableString span(String text, int start, int end, Object... spans) {
        SpannableString s = new SpannableString(text == null ? "" : text);
        // Example: for text of length 5, start -2 with end 9 clamps to 0..5, and start 7 gives
        // 5..5, an empty range.
        int from = Math.max(0, Math.min(start, s.length()));
        // to is never below from, so a reversed range such as 4..2 becomes 4..4 and setSpan never
        // receives an end before its start.
        int to = Math.max(from, Math.min(end, s.length()));
        for (Object o : spans) {
            // Every span in one call covers the same clamped range.
            s.setSpan(o, from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return s;
    }

    public static CharSequence setTextColor(String text, int color, int start, int end) {
        return span(text, start, end, new ForegroundColorSpan(color));
    }

    public static CharSequence setTextSize(String text, int size, int start, int end) {
        // AbsoluteSizeSpan with one argument takes the size in px, not sp or dp.
        return span(text, start, end, new AbsoluteSizeSpan(size));
    }

    public static CharSequence setTextColorAndSize(String text, int color, int size, int start, int end) {
        return span(text, start, end, new ForegroundColorSpan(color), new AbsoluteSizeSpan(size));
    }

    public static CharSequence setTextBlodAndSize(String text, int size, int start, int end) {
        return span(text, start, end, new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(size));
    }

    public static CharSequence setTextBlodAndSizeAndColor(String text, int color, int size, int start, int end) {
        return span(text, start, end, new StyleSpan(Typeface.BOLD), new AbsoluteSizeSpan(size), new ForegroundColorSpan(color));
    }

    public static CharSequence setStrikethroughSpan(String text, int start, int end) {
        return span(text, start, end, new StrikethroughSpan());
    }

    /** Badge: the characters start..end in textColorRes on a rounded bgColorRes box of radius px. */
    public static CharSequence setTextBackDrawable(Context context, String text, int textColorRes, int bgColorRes, int start, int end, int radius) {
        // A null drawable makes BadgeSpan paint a rounded colour box, and textSize 0 keeps the
        // TextView's own text size.
        return span(text, start, end, new BadgeSpan(ContextCompat.getColor(context, textColorRes), ContextCompat.getColor(context, bgColorRes), null, radius, 0));
    }

    /** Same badge, its text drawn at textSize px. */
    public static CharSequence setTextBackDrawableAndSize(Context context, String text, int textColorRes, int bgColorRes, int start, int end, int radius, int textSize) {
        return span(text, start, end, new BadgeSpan(ContextCompat.getColor(context, textColorRes), ContextCompat.getColor(context, bgColorRes), null, radius, textSize));
    }

    /** Badge with a picture (imgRes) behind the characters, drawn in colorRes. */
    public static CharSequence setTextColorAndImage(Context context, String text, int imgRes, int colorRes, int start, int end) {
        // Because a drawable is given, draw never reads the background colour or the radius, and
        // colorRes colours only the text.
        return span(text, start, end, new BadgeSpan(ContextCompat.getColor(context, colorRes), 0, ContextCompat.getDrawable(context, imgRes), 0, 0));
    }

    /**
     * As setTextColorAndImage, followed by a space and tag drawn in colorRes. A tap on the text runs
     * textClick, a tap on the tag runs tagClick (the TextView needs a LinkMovementMethod).
     */
    public static CharSequence setTextColorAndImage1(Context context, String text, String tag, int imgRes, int colorRes, int start, int end, ClickableSpan textClick, ClickableSpan tagClick) {
        String body = text == null ? "" : text;
        // Example: text "AB" and tag "X" give "AB X". The badge falls within 0..2, textClick
        // covers 0..2, and tagClick and the tag colour cover 3..4.
        SpannableString s = new SpannableString(body + " " + (tag == null ? "" : tag));
        // Clamped against body only, so the badge never spreads onto the space or the tag.
        int from = Math.max(0, Math.min(start, body.length()));
        int to = Math.max(from, Math.min(end, body.length()));
        int color = ContextCompat.getColor(context, colorRes);
        s.setSpan(new BadgeSpan(color, 0, ContextCompat.getDrawable(context, imgRes), 0, 0), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // textClick covers the whole text, not only the badge range.
        s.setSpan(textClick, 0, body.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(tagClick, body.length() + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        s.setSpan(new ForegroundColorSpan(color), body.length() + 1, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return s;
    }

    /** Draws its characters inside a box (solid rounded colour or a picture), with some padding. */
    static class BadgeSpan extends ReplacementSpan {
        private final int textColor;
        private final int bgColor;
        private final Drawable background;
        private final int radius;
        /**
         * A value of 0 or less keeps the size of the paint the TextView passes in.
         */
        private final int textSize;

        BadgeSpan(int textColor, int bgColor, Drawable background, int radius, int textSize) {
            this.textColor = textColor;
            this.bgColor = bgColor;
            this.background = background;
            this.radius = radius;
            this.textSize = textSize;
        }

        private Paint textPaint(Paint paint) {
            // Works on a copy, so changing the size or colour never alters the TextView's own
            // paint.
            Paint p = new Paint(paint);
            if (textSize > 0) {
                p.setTextSize(textSize);
            }
            return p;
        }

        private int padding(Paint paint) {
            // The padding is a quarter of the text size, so 40 px text gives 10 px of padding.
            return (int) (textPaint(paint).getTextSize() / 4);
        }

        @Override
        public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
            // Reserves the text width plus three paddings, while draw uses two paddings for the
            // box, which leaves one padding as a gap after the badge. Example: 60 px of text with
            // a padding of 10 reserves 90 px and draws an 80 px box.
            return Math.round(textPaint(paint).measureText(text, start, end)) + padding(paint) * 3;
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Paint p = textPaint(paint);
            int pad = padding(paint);
            float width = p.measureText(text, start, end) + pad * 2;
            Paint.FontMetrics fm = p.getFontMetrics();
            // The box runs from the text's ascent to its descent around baseline y, extended by
            // half a padding above and below.
            float boxTop = y + fm.ascent - pad / 2f;
            float boxBottom = y + fm.descent + pad / 2f;
            RectF rect = new RectF(x, boxTop, x + width, boxBottom);
            if (background != null) {
                // The picture is stretched to fit the box, so its proportions follow the text
                // width.
                background.setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                background.draw(canvas);
            } else {
                // A separate paint keeps the background colour out of the text paint.
                Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
                bg.setColor(bgColor);
                canvas.drawRoundRect(rect, radius, radius, bg);
            }
            p.setColor(textColor);
            // The text starts one padding inside the box and sits on the line's own baseline y.
            canvas.drawText(text, start, end, x + pad, y, p);
        }
    }
}
