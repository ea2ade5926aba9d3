package com.renvenia.yitiku.bean;

/** Invitation points record; handed to the invitation page as it came from the server. */
public class IntegralBean {
}
