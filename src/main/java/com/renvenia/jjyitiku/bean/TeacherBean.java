/*
 * Serializable teacher record whose only constructor sets thumb, so every other field starts null
 * and there is no no-argument constructor.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

// 名师讲座||课程讲师
public class TeacherBean implements Serializable {
    public TeacherBean(String thumb){
        this.thumb=thumb;
    }

    public String id;
    public String thumb;
    public String title;
    public String truename; //前面部分
    public String years;
    public String speaker; // 头像旁边下面四个字
    public String packs; // 两行简介，中间斜杠
    public String desc; // 3行简介
    public String sort;
    public String type;
    public String status;
    public String created_at;
    public String updated_at;


}
