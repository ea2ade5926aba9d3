/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.download.constant;

/** State of a download task; the app compares the type codes (1 downloading, 3 error, 4 finished). */
public enum TaskStatus {
    New(0),
    Downloading(1),
    Pause(2),
    Error(3),
    Finish(4);

    private final int type;

    TaskStatus(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
