/*
 * Page paths that shares hand to the mini program: its home page, or the goods page when buying.
 */
package com.renvenia.yitiku.module;

/** Constants shared by the share screens: the WeChat mini-program pages a share opens. */
public class AppConfig {
    public static final String XIAO_CHENG_XU_SHOU_YE = "pages/index/index";
    public static final String XIAO_CHENG_XU_SHOU_YE_BUY = "pages/goods/goods";
}
