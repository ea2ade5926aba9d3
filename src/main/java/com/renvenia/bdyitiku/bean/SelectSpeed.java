/*
 * Callback that receives a newly selected playback speed as a float.
 */
package com.renvenia.bdyitiku.bean;

public interface SelectSpeed {

    /**
     * 倍速改变接口
     */
    void selectedSpeed(float speed);
}
