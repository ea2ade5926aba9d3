/*
 * Holds one decoded server reply. RxSchedulers.handleResult reads its code, status, message and
 * data, and treats 200 in either code or status as success.
 */
package com.common.base.rx;

/**
 * The server's reply envelope: {"code":..,"status":..,"message":..,"data":..}.
 * Read and written by Gson, so the field names are the JSON names.
 */
public class BaseResponse<T> {

    /**
     * code and status stay 0 when the JSON lacks them, because Gson leaves missing fields at their
     * defaults; handleResult accepts either one being 200.
     */
    private int code;
    private int status;
    private String message;
    private T data;

    public BaseResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
