/*
 * Plain serializable holder of six string fields from an access-token response, with no logic.
 */
package com.renvenia.yitiku.bean;

import java.io.Serializable;

public class AccessTokenBean implements Serializable {

    public String access_token;
    public String expires_in;
    public String refresh_token;
    public String openid;
    public String scope;
    public String unionid;

}
