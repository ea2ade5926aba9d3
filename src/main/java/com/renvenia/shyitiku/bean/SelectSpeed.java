/*
 * A single-method callback that receives a chosen speed as a float.
 */
package com.renvenia.shyitiku.bean;

public interface SelectSpeed {
    void selectedSpeed(float speed);
}
