/*
 * Wraps one name string, given to the constructor, as one entry in a TeacherListBean group.
 */
package com.renvenia.shyitiku.bean;

public class TeacherTypeBean {

    public TeacherTypeBean(String name) {
        this.name = name;
    }

    public String name;

}
