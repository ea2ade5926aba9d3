/* Stand-in for the CC video (bokecc) SDK, written from this app's calls; not the SDK's code. */
package com.bokecc.sdk.mobile.download;

import android.content.Context;

import java.util.Locale;

/**
 * One download and its state. Status codes: 100 waiting, 200 downloading, 300 paused, 400 done.
 * This stand-in transfers nothing, so progress and speed stay where they are.
 */
public class DownloadOperator {

    static final int WAIT = 100;
    static final int DOWNLOADING = 200;
    static final int PAUSE = 300;
    static final int FINISH = 400;

    private final VodDownloadBean vodDownloadBean;
    int status = WAIT;
    long downloadedBytes;
    long totalBytes;

    public DownloadOperator(VodDownloadBean vodDownloadBean) {
        this.vodDownloadBean = vodDownloadBean;
    }

    public VodDownloadBean getVodDownloadBean() {
        return vodDownloadBean;
    }

    public int getStatus() {
        return status;
    }

    /** Current speed; nothing is transferred here, so it is always zero. */
    public String getSpeed(Context context) {
        return "0KB/s";
    }

    /** "downloaded / total" in MB. */
    public String getDownloadProgressText(Context context) {
        return String.format(Locale.US, "%.1fM/%.1fM", downloadedBytes / 1048576f, totalBytes / 1048576f);
    }

    /** Progress in percent, 0..100. */
    public long getDownloadProgressBarValue() {
        return totalBytes <= 0 ? 0 : downloadedBytes * 100 / totalBytes;
    }
}
