/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/** Trial viewing for visitors: seconds they may watch; 0 means no limit. */
public class VisitorModel implements Serializable {
    public int seconds;
}
