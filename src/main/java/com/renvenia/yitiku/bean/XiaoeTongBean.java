/*
 * Holds a live URL string and a nested LiveDTO with user ids, an int expires value, and a token
 * key and value pair.
 */
package com.renvenia.yitiku.bean;

public class XiaoeTongBean {
    public String live_url;
    public LiveDTO live;

    public static class LiveDTO {
        public String user_id;
        public String sdk_user_id;
        public int expires;
        public String token_key;
        public String token_value;
    }
}
