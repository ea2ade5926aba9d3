/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.videoplayer.bean;

import java.io.Serializable;

/** One video of a play list: its id and play token. */
public class AlbumInfoModel implements Serializable {
    public long videoUnique;
    public String playerToken;
}
