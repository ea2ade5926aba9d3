/* Stand-in for the CC video (bokecc) SDK, written from this app's calls; not the SDK's code. */
package com.bokecc.sdk.mobile.download;

/** What a download is of; the app reads its file name. */
public class VodDownloadBean {

    private final String fileName;

    public VodDownloadBean(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
