/*
 * A callback pair for the start and end of an animation.
 */
package com.renvenia.yitiku.widget;

public interface DiscussionAvatarListener {
    void onAnimationEnd();
    void onAnimationStart();
}
