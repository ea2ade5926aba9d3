/*
 * Holds one entry with its author, pictures, a nested question and a list of CommBean replies.
 * Most ids here are strings, and neither nested type implements Serializable.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class DayiReplyBean {

    public String id;
    public String uid;
    public String question_id;
    public String type;
    public String column_id;
    public String subject_id;
    public String content;
    public String comefrom;
    public int status;
    public String created_at;
    public String updated_at;
    public String cate_id;
    public String vip;
    public QuestionChildBean question;
    public UsersBean users;
    public List<String> pics;
    public List<CommBean> comm;

    public static class UsersBean {

        public String id;
        public String nickname;
        public String headImgUrl;
    }

    public static class CommBean {

        public String id;
        public String content;
        public List<String> pics;
        public String square_id;
        public String teacher_thumb;
        public String teacher_title;
        public String created_at;
        public String updated_at;
        public int teacher_id;
        /**
         * isLast is not set anywhere here, so each CommBean reports false until a caller marks it.
         */
        public boolean isLast;
    }
}
