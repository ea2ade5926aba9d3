/*
 * Plain serializable record for one downloadable item. Server-style string fields sit beside local
 * ones (size, file, suffix) that describe a copy on the device, and the class has no behavior.
 */
package com.renvenia.shyitiku.bean;

import java.io.File;
import java.io.Serializable;

public class DownloadBean implements Serializable {
    public String course_id;
    public String urls;
    public String subject_id;
    public String id;
    public String title;
    public String description;
    public String sort;
    public String created_at;
    public String updated_at;
    public String click;
    public String is_free;
    public String type;
    public String price;
    public String column_title;
    public String subject_title;
    public String column_id;
    public String is_down;//是否已经下载
    public String is_buy;//是否已经购买
    public double size;//文件大小
    /**
     * java.io.File is itself Serializable, so this field does not stop the bean from being
     * serialized.
     */
    public File file;//文件
    public String suffix;//后缀
}
