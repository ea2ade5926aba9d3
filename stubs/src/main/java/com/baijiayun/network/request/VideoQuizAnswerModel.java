/* Plain stand-in for the BaijiaYun video SDK, written from this app's calls; not the SDK's code. */
package com.baijiayun.network.request;

import java.io.Serializable;

/** An answer to a video question, or a skip (empty answer). */
public class VideoQuizAnswerModel implements Serializable {
    public String quizId;
    public String answer;
    public String userName;
    public String userNumber;
    public String token;
}
