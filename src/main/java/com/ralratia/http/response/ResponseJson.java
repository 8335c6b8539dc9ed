package com.ralratia.http.response;

/**
 * Envelope of every server reply: code 1000 is success, any other code a failure whose message
 * the screens show; data is the payload.
 */
public class ResponseJson<T> {
    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
