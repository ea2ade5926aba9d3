/*
 * Groups a pack record, an address and a list of PackAttBean attachment rows for that pack. The
 * nested types carry only public fields and no logic.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class DocumentsBean {


    public PackBean pack;
    public AddressBean address;
    public List<PackAttBean> packAtt;

    public static class PackBean {

        public int id;
        public String title;
        public String thumb;
        public int column_id;
        public String column_name;
        public int class_id;
        public int is_buy;
        public int pack_id;
        /**
         * subject_id, content, again_desc and desc are typed Object, so they keep whatever type is
         * supplied and need a cast or null check before use.
         */
        public Object subject_id;
        public String years;
        public int sort;
        public String price;
        public String postage;
        public Object content;
        public int status;
        public int again;
        public Object again_desc;
        public String qrcode;
        public int click;
        public int sale_num;
        public String money;
        public int isput;
        public int code_num;
        public String created_at;
        public String updated_at;
        public Object desc;
    }

    public static class PackAttBean {

        public int id;
        public int pack_id;
        public String title;
        public int sort;
        public int type;
        public String type_name;
        public String attrs;
        /**
         * stime starts as an empty string rather than null, so it can be shown or compared without
         * a null check when no value is assigned.
         */
        public String stime = "";
        public int flag;
        public int status;
        public String created_at;
        public String updated_at;
        public String express;
        public String express_no;
    }
}
