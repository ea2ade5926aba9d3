/*
 * Unchecked exception that RxSubscriber answers with a toast and RxBus event.
 */
package com.renvenia.yitiku.network;

public class TokenException extends RuntimeException {
    public TokenException(String errorMsg) {
        super(errorMsg);
    }
}
