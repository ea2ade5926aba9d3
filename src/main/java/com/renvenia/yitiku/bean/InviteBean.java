/*
 * Holds a count, a points total and a list of InviteBeans. Each InviteBeans holds a nickname, a
 * head image url and an invite value, all set in its constructor.
 */
package com.renvenia.yitiku.bean;

import java.util.List;

public class InviteBean {


    public String nums;
    public String integral;
    public List<InviteBeans> invite;

    public static class InviteBeans {

        public String nickname;
        public String headImgUrl;
        public String invite;

        public InviteBeans(String nickname, String headImgUrl,String invite) {
            this.nickname = nickname;
            this.headImgUrl = headImgUrl;
            this.invite = invite;
        }
    }
}
