/*
 * Holds one item with its content, counts and pdf links, plus a nested DataBean made of two
 * content parts and a title.
 */
package com.renvenia.yitiku.bean;

public class IntensiveBean {

    /**
     * flag starts false and is not set here.
     */
    public boolean flag = false;
    public String id;
    public int chapter_id;
    public int type;
    public String content;
    public String paper_id;
    public String title;
    public String total;
    public String error;
    public String pdfs;
    public String desc;
    public DataBean info;

    public static class DataBean {

        public String content1;
        public String content2;
        public String title;
    }
}
