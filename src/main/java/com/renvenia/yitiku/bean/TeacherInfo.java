/*
 * A plain record that links a teacher, a course, a video and a user under a long id. All seven
 * values are set in one constructor.
 */
package com.renvenia.yitiku.bean;

public class TeacherInfo {
    public long id;
    public String teacherId;
    public String teacherName;
    public String courseId;
    public String courseName;
    public String vodeoId;
    public String userId;

    /**
     * Takes all seven values in field order and stores each one exactly as passed.
     */
    public TeacherInfo(long id, String teacherId, String teacherName, String courseId, String courseName, String vodeoId, String userId) {
        this.id = id;
        this.teacherId = teacherId;
        this.teacherName = teacherName;
        this.courseId = courseId;
        this.courseName = courseName;
        this.vodeoId = vodeoId;
        this.userId = userId;
    }
}
