/*
 * Generic envelope that pairs a request payload of any type with a sign string; both fields start
 * null and have plain accessors.
 */
package com.fentelor.cabinet.data;

public class BaseRequest<T> {
    private T requestParam;
    private String sign;

    public T getRequestParam() {
        return requestParam;
    }

    public void setRequestParam(T requestParam) {
        this.requestParam = requestParam;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
