/*
 * Holds one teacher type name, set through the constructor.
 */
package com.renvenia.jjyitiku.bean;

public class TeacherTypeBean {

    public TeacherTypeBean(String name){
        this.name=name;
    }

    public String name;
}
