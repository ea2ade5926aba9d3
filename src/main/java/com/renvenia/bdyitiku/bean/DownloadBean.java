/*
 * Carries one downloadable item's metadata by subject and column, plus a File for its copy on
 * disk; File is itself Serializable, so the whole object can be serialized.
 */
package com.renvenia.bdyitiku.bean;

import java.io.File;
import java.io.Serializable;

/**
 * 下载实体类
 */
public class DownloadBean implements Serializable {
    public String id;
    public String sort, subject_id; // 科目ID
    public String subject_title;
    public String column_id;
    public String column_title;
    public String title; // 文件名称
    public String description, type, urls;
    public String course_id, suffix, is_buy, is_free, is_down, price, click, updated_at, created_at;
    public double size; // 文件大小
    public File file; // 文件位置
}
