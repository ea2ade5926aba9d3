/*
 * Callback that hands a chosen speed factor, as a float, to whatever implements it.
 */
package com.renvenia.yitiku.bean;

public interface SelectSpeed {
    /**
     * 点击选择倍速
     */
    void selectedSpeed(float speed);
}
