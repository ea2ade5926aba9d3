/*
 * Holds invite totals and a list of InviteBeans, which can also be built directly through its
 * three-argument constructor.
 */
package com.renvenia.jjyitiku.bean;

import java.util.List;

public class InviteBean {

    public String integral;
    public String nums;
    public List<InviteBeans> invite;

    public static class InviteBeans {

        public String nickname;
        public String headImgUrl;
        public String invite;

        /**
         * The only constructor takes all three fields; the class declares no no-argument
         * constructor.
         */
        public InviteBeans(String nickname, String headImgUrl, String invite) {
            this.nickname = nickname;
            this.headImgUrl = headImgUrl;
            this.invite = invite;
        }
    }
}
