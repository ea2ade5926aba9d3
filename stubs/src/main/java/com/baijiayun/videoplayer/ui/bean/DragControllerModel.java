/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

/** Passed back to the app when the viewer asks to be allowed to drag the progress bar. */
public class DragControllerModel implements Serializable {
}
