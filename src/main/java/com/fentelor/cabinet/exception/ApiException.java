package com.fentelor.cabinet.exception;

import com.fentelor.cabinet.http.ErrorType;

/**
 * An answer the app can't use: a server code (-5 for an expired token) or a local error kind.
 */
public class ApiException extends RuntimeException {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(ErrorType type) {
        this(-1, type.getMessage());
    }

    public int getCode() {
        return code;
    }
}
