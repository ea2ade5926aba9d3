package com.renvenia.yitiku.bean;

/** A page of news; handed to the news list as it came from the server. */
public class NewsListBean {
}
