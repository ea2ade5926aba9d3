/*
 * Holds invite totals and a list of invited people; InviteBeans takes all three values in its
 * constructor, so list entries can also be built in code.
 */
package com.renvenia.bdyitiku.bean;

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
