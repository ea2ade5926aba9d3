/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.constant;

/** Video definitions the app asks for, best first. */
public enum VideoDefinition {
    _720P,
    HD
}
