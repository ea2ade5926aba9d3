/*
 * Detail data built from nested holders: goods, record and address objects plus share and attrs
 * lists. Every object and list field is created eagerly and every string starts empty, so a fresh
 * instance can be read throughout without null checks; assigning null later would undo this.
 */
package com.renvenia.yitiku.bean;

import java.util.ArrayList;
import java.util.List;

public class BudengleDetailsBean {

    public BGoodsBean goods=new BGoodsBean();
    public RecordBean record=new RecordBean();
    public BAddressBean address=new BAddressBean();

    public List<BShareBean> share=new ArrayList<>();
    public List<BdengleChildBean> attrs=new ArrayList<>();
    /**
     * BGoodsBean and RecordBean carry the same five string fields but are separate types and
     * cannot be swapped.
     */
    public static class BGoodsBean {

        public String id="";
        public String title="";
        public String desc="";
        public String thumb="";
        public String content="";
    }

    public static class RecordBean {

        public String id="";
        public String title="";
        public String desc="";
        public String thumb="";
        public String content="";
    }

    public static class BAddressBean {

        public String truename="";
        public String phone="";
        public String id="";
        public String province_name="";
        public String city_name="";
        public String area_name="";
        public String address="";
    }


    public static class BShareBean {

        public String headImgUrl="";
    }


    /**
     * Same fields as BudengleBean.BudengleChildBean plus a flag starting false; the two types are
     * not interchangeable.
     */
    public static class BdengleChildBean {

        public String id="";
        public String goods_id="";
        public String title="";
        public String nums="";
        public String total="";
        public boolean flag=false;
    }
}
