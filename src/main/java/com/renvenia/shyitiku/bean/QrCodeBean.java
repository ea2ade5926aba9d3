/*
 * Pairs a qrcode string with a nested user holding headImgUrl and nickname. Both classes implement
 * Serializable.
 */
package com.renvenia.shyitiku.bean;

import java.io.Serializable;

public class QrCodeBean implements Serializable {

    public UserBean user;
    public String qrcode;

    public static class UserBean implements Serializable {

        public String headImgUrl;
        public String nickname;
    }
}
