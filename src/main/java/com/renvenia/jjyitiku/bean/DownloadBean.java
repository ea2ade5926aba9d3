/*
 * Carries one downloadable item as public fields, nearly all strings, so no parsing or checks
 * happen here. Serializable lets whole instances go through Java serialization.
 */
package com.renvenia.jjyitiku.bean;

import java.io.File;
import java.io.Serializable;

public class DownloadBean implements Serializable {

    public String click;
    public String column_id;
    public String column_title;
    public String course_id;
    public String created_at;
    public String description;
    public String id;
    public String is_buy;
    public String is_down;
    public String is_free;
    public String price;
    public double size;
    public String sort;
    public String subject_id;
    public String subject_title;
    public String suffix;
    public String title;
    public String type;
    public String updated_at;
    public String urls;
    /**
     * A java.io.File, which is itself Serializable, so it travels with the bean when the bean is
     * serialized.
     */
    public File file;
}
