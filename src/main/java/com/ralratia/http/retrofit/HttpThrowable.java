/*
 * Throwable subclass that carries a public integer code alongside the standard message and cause
 * constructors.
 */
package com.ralratia.http.retrofit;

public class HttpThrowable extends Throwable {

    public int code;

    public HttpThrowable() {}

    public HttpThrowable(String message) {
        super(message);
    }

    public HttpThrowable(String message, Throwable cause) {
        super(message, cause);
    }

    public HttpThrowable(Throwable cause) {
        super(cause);
    }
}
