/*
 * Holds a qrcode string and a nested serializable user with headImgUrl and nickname.
 */
package com.renvenia.bdyitiku.bean;

import java.io.Serializable;

public class QrCodeBean implements Serializable {
    public String qrcode;

    public UserBean user;

    public static class UserBean implements Serializable {

        public String headImgUrl;
        public String nickname;
    }
}
