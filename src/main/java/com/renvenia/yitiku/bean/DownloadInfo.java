package com.renvenia.yitiku.bean;

/** Entry of the (unused) local download list of the cache screen. */
public class DownloadInfo {
}
