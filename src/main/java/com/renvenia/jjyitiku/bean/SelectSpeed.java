/*
 * Callback whose implementer receives the chosen playback speed as a float.
 */
package com.renvenia.jjyitiku.bean;

/**
 * 选择倍速的接口回调
 */
public interface SelectSpeed {
    public void selectedSpeed(float speed);
}
