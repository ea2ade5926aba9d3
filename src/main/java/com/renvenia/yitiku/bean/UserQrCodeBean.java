/*
 * Pairs a qrcode string with a nested user that holds only an avatar URL and a nickname.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class UserQrCodeBean implements Serializable {

    public String qrcode;
    public UserBean user;

    public static class UserBean implements Serializable{
        public String headImgUrl;
        public String nickname;
    }
}
