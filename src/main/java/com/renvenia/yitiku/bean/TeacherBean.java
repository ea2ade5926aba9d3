/*
 * Describes a teacher with profile strings, a boolean flag, a video list of MuluBean entries, and
 * three extra fields that are set only by the first constructor.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeacherBean implements Serializable {
    public String id;
    public String title;
    public String type;
    public String status;
    public String truename;
    public String speaker;
    public String thumb;
    public String desc;
    public String sort;
    public String packs;
    public String years;

    /**
     * Starts false, and nothing in this class changes it.
     */
    public boolean isZhanKai = false;
    public String created_at;
    public String updated_at;

    public List<MuluBean> video = new ArrayList<>();
    public int currentTeacher;
    public String teacherId;
    public String teacherName;

    /**
     * Fills only teacherId, teacherName and currentTeacher. The profile fields stay null and video
     * stays an empty list.
     */
    public TeacherBean(String teacherId, String teacherName, int currentTeacher) {
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.currentTeacher = currentTeacher;
    }

    /**
     * Sets only thumb and leaves every other field at its default.
     */
    public TeacherBean(String thumb) {
        this.thumb = thumb;
    }
}
