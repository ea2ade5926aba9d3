/*
 * Text span that paints its text in the paint's link color and turns the underline off.
 */
package com.renvenia.yitiku.util;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ds.linkColor);
        // 去除下划线（设置 UnderlineText 为 false）
        ds.setUnderlineText(false);
    }
}
