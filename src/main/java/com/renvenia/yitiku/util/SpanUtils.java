/*
 * Sets a TextView to str1 followed by str2 and colors only str1 with the app's color resource;
 * with SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start of that range would take the color.
 */
package com.renvenia.yitiku.util;

import android.text.Spanned;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.renvenia.yitiku.R;

public class SpanUtils {

    public static void setContent(String str1, String str2, TextView viewId) {
        SpannableStringBuilder spanBuilder =   new SpannableStringBuilder(str1 + str2);
        spanBuilder.setSpan(new ForegroundColorSpan(viewId.getResources().getColor(R.color.color_E4482E)), 0, str1.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        viewId.setText(spanBuilder);
    }

}
