/*
 * Holds nums and integral strings plus a list of InviteBeans, each built by its constructor from a
 * nickname, a head image URL string and an invite string.
 */
package com.renvenia.shyitiku.bean;

import java.util.List;

public class InviteBean {
    public String nums;
    public String integral;
    public List<InviteBeans> invite;

    public static class InviteBeans {
        public String nickname;
        public String headImgUrl;
        public String invite;

        public InviteBeans(String nickname, String headImgUrl, String invite) {
            this.nickname = nickname;
            this.headImgUrl = headImgUrl;
            this.invite = invite;
        }
    }
}
