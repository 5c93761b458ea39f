package com.fentelor.cabinet.http;

/**
 * Local error kinds, with the text shown for each.
 */
public enum ErrorType {
    JSON_PARSE_FAILED("数据解析失败");

    private final String message;

    ErrorType(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
