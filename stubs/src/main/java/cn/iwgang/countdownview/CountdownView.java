/* Stand-in for CountdownView (cn.iwgang.countdownview), written from this app's calls; not the library's code. */
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import java.util.Locale;

/**
 * Counts down from the time given to {@link #start(long)}, showing what is left as
 * "HH:MM:SS" (with "N天 " in front while a day or more is left), and calls the end listener at 0.
 */
public class CountdownView extends TextView {

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }

    private CountDownTimer timer;
    private long endAt;
    private OnCountdownEndListener onCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    /**
     * The attributes go only to TextView, which shows the time as formatted text; the library's
     * CountdownView is a plain View that reads its own styling attributes and draws the time
     * itself.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        show(0);
    }

    public void start(long millis) {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (millis <= 0) {
            endAt = SystemClock.elapsedRealtime();
            show(0);
            return;
        }
        endAt = SystemClock.elapsedRealtime() + millis;
        show(millis);
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                show(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                timer = null;
                show(0);
                if (onCountdownEndListener != null) {
                    onCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        timer.start();
    }

    public long getRemainTime() {
        return Math.max(0, endAt - SystemClock.elapsedRealtime());
    }

    public void setOnCountdownEndListener(OnCountdownEndListener l) {
        onCountdownEndListener = l;
    }

    private void show(long millis) {
        long seconds = (millis + 999) / 1000;
        long days = seconds / 86400;
        long h = seconds % 86400 / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        String hms = String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        setText(days > 0 ? days + "天 " + hms : hms);
    }
}
