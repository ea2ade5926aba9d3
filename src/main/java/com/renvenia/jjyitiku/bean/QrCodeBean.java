/*
 * Serializable pairing of a QR code string with a nested user holding a nickname and a head image
 * URL.
 */
package com.renvenia.jjyitiku.bean;

import java.io.Serializable;

public class QrCodeBean implements Serializable {

    public String qrcode;
    public UserBean user;

    public static class UserBean implements Serializable {

        public String nickname;
        public String headImgUrl;
    }
}
