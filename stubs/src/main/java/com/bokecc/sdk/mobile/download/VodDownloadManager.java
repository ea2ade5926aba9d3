/* Stand-in for the CC video (bokecc) SDK, written from this app's calls; not the SDK's code. */
package com.bokecc.sdk.mobile.download;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the download operators and changes their status on request, telling the listener after
 * each change. Nothing is fetched over the network.
 */
public class VodDownloadManager {

    public interface OnUpdateDownload {
        void updateDownload();
    }

    private static VodDownloadManager instance;

    private final List<DownloadOperator> downloadOperators = new ArrayList<>();
    private OnUpdateDownload onUpdateDownload;

    public static synchronized VodDownloadManager getInstance() {
        if (instance == null) {
            instance = new VodDownloadManager();
        }
        return instance;
    }

    public List<DownloadOperator> getDownloadOperators() {
        return downloadOperators;
    }

    public void setOnUpdateDownload(OnUpdateDownload listener) {
        onUpdateDownload = listener;
    }

    /** Pauses a waiting or running download, and resumes a paused one. */
    public void resumeOrPauseDownload(DownloadOperator operator) {
        if (operator.status == DownloadOperator.PAUSE) {
            resumeDownload(operator);
        } else if (operator.status == DownloadOperator.WAIT || operator.status == DownloadOperator.DOWNLOADING) {
            operator.status = DownloadOperator.PAUSE;
            changed();
        }
    }

    public void resumeDownload(DownloadOperator operator) {
        if (operator.status == DownloadOperator.PAUSE) {
            operator.status = DownloadOperator.DOWNLOADING;
            changed();
        }
    }

    public void pauseAllDownload() {
        for (DownloadOperator operator : downloadOperators) {
            if (operator.status == DownloadOperator.WAIT || operator.status == DownloadOperator.DOWNLOADING) {
                operator.status = DownloadOperator.PAUSE;
            }
        }
        changed();
    }

    /** Waiting and running downloads. */
    public int getDownloadingCount() {
        int n = 0;
        for (DownloadOperator operator : downloadOperators) {
            if (operator.status == DownloadOperator.WAIT || operator.status == DownloadOperator.DOWNLOADING) {
                n++;
            }
        }
        return n;
    }

    public void deleteDownloadInfo(DownloadOperator operator) {
        if (downloadOperators.remove(operator)) {
            changed();
        }
    }

    private void changed() {
        if (onUpdateDownload != null) {
            onUpdateDownload.updateDownload();
        }
    }
}
