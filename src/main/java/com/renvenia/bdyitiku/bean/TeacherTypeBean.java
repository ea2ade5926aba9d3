/*
 * Holds one type name, set by the constructor.
 */
package com.renvenia.bdyitiku.bean;

public class TeacherTypeBean {
    public String name;

    public TeacherTypeBean(String name) {
        this.name = name;
    }
}
