/* Stand-in for the CC video (bokecc) SDK, written from this app's calls; not the SDK's code. */
package com.bokecc.sdk.mobile.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** The SDK's scrolling-watermark view; here a plain empty view. */
public class MarqueeView extends View {

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
