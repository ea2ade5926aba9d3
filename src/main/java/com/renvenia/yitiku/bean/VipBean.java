/*
 * Combines a user summary, a column string and two lists of InfoBean plans, info and plus. Both
 * lists start empty rather than null.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VipBean implements Serializable {

    public UserBean user;
    public String column;
    public List<InfoBean> info = new ArrayList<>();
    public List<InfoBean> plus = new ArrayList<>();

    public static class UserBean implements Serializable {
        public String total;
        public String headImgUrl;
        public String status;
        public String nickname;
        public String ptime;
        public String etime;
        public String id;
        /**
         * svip is a double while the other user fields here are strings.
         */
        public double svip;
    }

    public static class InfoBean implements Serializable{
        /**
         * The only field in InfoBean with an initial value; it starts false.
         */
        public boolean flag = false;

        public String id;
        public String column_id;
        public String price;
        public String title;
        public String days;
        public String avg;
        public String status;
        public String created_at;
        public String updated_at;
        public String money;
    }
}
