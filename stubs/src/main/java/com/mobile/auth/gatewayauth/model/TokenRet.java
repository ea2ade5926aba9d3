/* Stand-in for the Aliyun number-auth SDK (com.mobile.auth.gatewayauth), written from this app's calls; not the SDK's code. One-click login is never available here, so the app falls back to its SMS code login. */
package com.mobile.auth.gatewayauth.model;

import com.google.gson.Gson;

/** One SDK result: a code, a message and (on success only) a token. */
public class TokenRet {

    private String code;
    private String msg;
    private String token;

    public static TokenRet fromJson(String json) {
        return new Gson().fromJson(json, TokenRet.class);
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getToken() {
        return token;
    }
}
