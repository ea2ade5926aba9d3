/*
 * A parsed page of DayiReplyBean answers plus the page size.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** One page of answers to a question. */
public class TotalAnswerBean {
    public List<DayiReplyBean> data;
    public int per_page;
}
