/*
 * 按标点节奏逐字显示文本。The text is shown one character at a time through steps posted to a main-thread
 * handler. Each step shows the raw prefix with complete tags removed, then waits according to the
 * character it just showed. While setScrolling(true) is in effect, a step is held back. It runs
 * when scrolling is turned off, or by a single 100 ms retry if scrolling has already ended by
 * then. At the end, the full text replaces the prefix, formatted as grey markup, parsed HTML or
 * plain text, and the completion listener fires. showText restarts the animation, completeNow
 * jumps straight to the final display without signalling completion, and stopAnimation or
 * detaching from the window cancels every pending step.
 */
package com.renvenia.yitiku.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.renvenia.yitiku.util.FontUtils;

/**
 * 极简TextView - 只做必要的标点延迟
 */
public class SmartTextView extends AppCompatTextView {

    /**
     * removeCallbacksAndMessages(null) on this handler cancels every posted step and deferred
     * retry together.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private String mFullText = "";
    private int mIndex = 0;
    private boolean mIsAnimating = false;

    // 简化的延迟时间
    private static final long FAST_DELAY = 60;   // 正常字符延迟
    private static final long SLOW_DELAY = 140;  // 逗号等符号
    private static final long PAUSE_DELAY = 300; // 句号等符号

    // 滚动控制
    private boolean mIsScrolling = false;
    /**
     * Set when a step was skipped during scrolling. Whichever resume path runs first clears it, so
     * the skipped step runs only once.
     */
    private boolean mPendingUpdate = false;

    public SmartTextView(Context context) {
        super(context);
    }

    public SmartTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // 滚动状态控制
    public void setScrolling(boolean scrolling) {
        this.mIsScrolling = scrolling;

        // 如果停止滚动且有待处理的更新，立即执行
        if (!scrolling && mPendingUpdate) {
            // Cleared before the call, so the 100 ms retry sees false and does not run a second
            // step.
            mPendingUpdate = false;
            showNextChar();
        }
    }

    // 文本变化监听器接口
    public interface OnTextChangeListener {
        void onTextChanged(String currentText);
    }

    // 完成回调接口
    public interface OnCompleteListener {
        void onComplete();
    }

    // 监听器
    private OnTextChangeListener mTextChangeListener;
    private OnCompleteListener mCompleteListener;

    public void setOnTextChangeListener(OnTextChangeListener listener) {
        this.mTextChangeListener = listener;
    }

    public void setOnCompleteListener(OnCompleteListener listener) {
        this.mCompleteListener = listener;
    }

    /**
     * 显示文本动画
     */
    public void showText(String text) {
        // 停止之前的动画
        mHandler.removeCallbacksAndMessages(null);
        mIsAnimating = false;
        mIsScrolling = false;
        mPendingUpdate = false;

        // 设置新文本
        mFullText = text != null ? text : "";
        // Null or empty text never starts the animation, so no completion callback fires for it.
        mIndex = 0;
        setText("");

        // 开始动画
        if (!TextUtils.isEmpty(mFullText)) {
            startAnimation();
        }
    }

    /**
     * 开始动画
     */
    private void startAnimation() {
        mIsAnimating = true;
        showNextChar();
    }

    /**
     * 显示下一个字符 - 只做标点延迟
     */
    private void showNextChar() {
        // Reached both when the index passes the end and when the animation flag is off, and
        // either way the full, formatted text replaces the stripped prefix.
        if (!mIsAnimating || mIndex >= mFullText.length()) {
            // 如果内容是"回答中..."，添加灰色
            if (mFullText.equals("回答中...")) {
                setText(FontUtils.getHtmlDataAndColor(mFullText,"grey"));
            }else if (mFullText.contains("<") && mFullText.contains(">")) {
                // 如果包含<和>，按HTML处理
                setText(Html.fromHtml(mFullText, Html.FROM_HTML_MODE_LEGACY));
            } else {
                setText(mFullText);
            }
            if (mCompleteListener != null) {
                mCompleteListener.onComplete();
            }
            mIsAnimating = false;
            mPendingUpdate = false;
            return;
        }

        // 如果正在滚动，暂存更新
        if (mIsScrolling) {
            mPendingUpdate = true;
            // If scrolling is still on when the retry runs, it does nothing and posts no further
            // retry, leaving setScrolling(false) to resume.
            mHandler.postDelayed(() -> {
                if (!mIsScrolling && mPendingUpdate) {
                    mPendingUpdate = false;
                    showNextChar();
                }
            }, 100);
            return;
        }

        // 获取新字符并更新
        String displayText = removeHtmlTags(mFullText.substring(0, mIndex + 1));
        setText(displayText);

        // 通知文本变化
        if (mTextChangeListener != null) {
            mTextChangeListener.onTextChanged(displayText);
        }

        mIndex++;

        // 计算延迟 - 只对特殊符号延迟
        // 根据当前显示的字符（而不是即将显示的下一个字符）来决定延迟
        char currentChar = mIndex > 0 ? mFullText.charAt(mIndex - 1) : '\0';
        long delay = calculateDelay(currentChar);  // 使用刚刚显示的字符来决定延迟

        // 继续下一个
        mHandler.postDelayed(this::showNextChar, delay);
    }

    private String removeHtmlTags(String input) {
        if (TextUtils.isEmpty(input)) {
            return "";
        }
        // Removes each span from "<" to the next ">".
        return input.replaceAll("<[^>]*>", ""); // 移除所有HTML标签
    }

    /**
     * 像对话框那样一次显示完整文本
     */
    public void completeNow(String fullText) {
        // 停止动画
        mHandler.removeCallbacksAndMessages(null);

        // 直接显示完整文本
        mFullText = fullText;
        mIsAnimating = false;
        mPendingUpdate = false;

        // 如果内容是"回答中..."，作为提示文字显示
        if (mFullText.equals("回答中...")) {
            // A hint is visible only while the view's text is empty; the current text is left
            // unchanged.
            setHint(fullText);
        }else if (mFullText.contains("<") && mFullText.contains(">")) {
            // 如果包含<和>，按HTML处理
            setText(Html.fromHtml(mFullText, Html.FROM_HTML_MODE_LEGACY));
        } else {
            setText(fullText);
        }

        // 通知文本变化
        if (mTextChangeListener != null) {
            // Receives the raw text including tags, whereas animation steps report tag-stripped
            // prefixes.
            mTextChangeListener.onTextChanged(fullText);
        }
    }

    /**
     * 停止动画
     */
    public void stopAnimation() {
        mHandler.removeCallbacksAndMessages(null);
        mIsAnimating = false;
        mPendingUpdate = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach keeps posted steps from updating a view that is no longer in the
        // window.
        stopAnimation();
    }

    /**
     * 计算延迟时间 - 简单的标点处理
     */
    private long calculateDelay(char c) {
        // A newline pauses as long as sentence-ending punctuation.
        if (c == '。' || c == '！' || c == '？' || c == '\n') {
            return PAUSE_DELAY;  // 句号类符号停顿
        } else if (c == '，' || c == '；' || c == '：') {
            return SLOW_DELAY;   // 逗号类符号稍微停顿
        }
        return FAST_DELAY;       // 其他字符正常速度
    }
}
