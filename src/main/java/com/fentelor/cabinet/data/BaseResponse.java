package com.fentelor.cabinet.data;

/**
 * Every server answer: code 0 is success, message says why not, data carries the result.
 */
public class BaseResponse<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
