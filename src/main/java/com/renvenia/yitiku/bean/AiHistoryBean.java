/*
 * Plain, non-serializable holder of one history entry's content, desc, thumb, flag and token_id.
 */
package com.renvenia.yitiku.bean;

public class AiHistoryBean {

    public String content;
    public String desc;
    public String thumb;
    public int flag;
    public String  token_id;
    public boolean isNeedAnimal = false;
}
