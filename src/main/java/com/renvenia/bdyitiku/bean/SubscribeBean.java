package com.renvenia.bdyitiku.bean;

public class SubscribeBean  {

    public String id;
    public String title;
    /**
     * title and titile are separate keys; Gson fills each only from its own.
     */
    public String titile;
    public String column_id;
    public String sort;
    public String created_at;
    public String updated_at;
    public String is_sub;
}
