/*
 * Course reviews as parsed: the tag labels at the top level, and the reviews nested under
 * comm.data.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

/** Reviews of a course: the tag labels and one page of reviews. */
public class CommentBean {
    public List<String> tags;
    public CommBean comm;

    public static class CommBean {
        public List<AppraiseBean> data;
    }
}
