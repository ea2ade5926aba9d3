/*
 * Unchecked exception whose message RxSubscriber splits as code:message.
 */
package com.renvenia.yitiku.network;

public class ServerException extends RuntimeException {
    public ServerException(String errorMsg) {
        super(errorMsg);
    }
}
