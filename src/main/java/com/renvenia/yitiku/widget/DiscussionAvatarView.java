/*
 * Rebuilds its children on each initDatas call: it clears them, adds one round ImageView per
 * address at a growing left margin, and starts an asynchronous load into each. The listener is
 * told before and after the rebuild, within the same call, and nothing here animates.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvenia.yitiku.util.ImageLoadUtil;

import java.util.List;

/**
 * A row of round head pictures overlapping by a third (who joined a group buy), at most
 * MAX_COUNT shown.
 */
public class DiscussionAvatarView extends FrameLayout {
    private static final int MAX_COUNT = 5;
    private DiscussionAvatarListener listener;

    public DiscussionAvatarView(Context context) {
        super(context);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DiscussionAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setListener(DiscussionAvatarListener listener) {
        this.listener = listener;
    }

    public void initDatas(List<String> urls) {
        removeAllViews();
        if (listener != null) listener.onAnimationStart();
        int size = (int) (28 * getResources().getDisplayMetrics().density);
        // Each picture starts two thirds of a size after the one before, so neighbours overlap by
        // a third. At density 3 the size is 84 px and the step 56 px, so five pictures span
        // 56*4+84 = 308 px.
        int step = size * 2 / 3;
        // A null list counts as empty and leaves the view with no children, and addresses past
        // MAX_COUNT are ignored.
        int count = Math.min(urls == null ? 0 : urls.size(), MAX_COUNT);
        for (int i = 0; i < count; i++) {
            ImageView iv = new ImageView(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            lp.leftMargin = i * step;
            // Children are added in order, so each later picture is drawn over the right third of
            // the one before.
            addView(iv, lp);
            ImageLoadUtil.loadCircleImg(getContext(), urls.get(i), iv, 0);
        }
        ViewGroup.LayoutParams own = getLayoutParams();
        // Asks for a new layout when the view wraps its content, so its width follows the new row.
        if (own != null && count > 0 && own.width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            requestLayout();
        }
        if (listener != null) listener.onAnimationEnd();
    }
}
