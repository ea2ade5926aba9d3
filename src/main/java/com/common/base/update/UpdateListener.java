/*
 * Callback contract for UpdateApp: start, then progress values, then exactly one of downFinish or
 * downFail.
 */
package com.common.base.update;

/**
 * Progress of an {@link UpdateApp} download; every call arrives on the main thread.
 */
public interface UpdateListener {

    void start();

    /**
     * @param progress 0..100
     */
    void progress(int progress);

    void downFinish();

    void downFail(Throwable e);
}
