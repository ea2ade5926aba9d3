/*
 * A parsed news page: NewsBean entries plus the page size.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** A page of news; handed to the news list as it came from the server. */
public class NewsListBean {
    public List<NewsBean> data;
    public int per_page;
}
