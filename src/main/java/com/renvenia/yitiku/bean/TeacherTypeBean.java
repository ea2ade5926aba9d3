/*
 * Wraps a single name string, set once by the constructor.
 */
package com.renvenia.yitiku.bean;

public class TeacherTypeBean {
    public String name;

    public TeacherTypeBean(String name) {
        this.name = name;
    }
}
