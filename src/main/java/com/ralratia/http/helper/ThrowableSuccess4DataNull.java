/*
 * Error type for a success response that carries no data. It extends Throwable, so it is checked,
 * and it offers the four standard constructors; the no-argument one leaves the message null.
 */
package com.ralratia.http.helper;

/*
 * Flowable<T>转化时null的错误处理
 */
public class ThrowableSuccess4DataNull extends Throwable {

    public ThrowableSuccess4DataNull() {
    }

    public ThrowableSuccess4DataNull(String message) {
        super(message);
    }

    public ThrowableSuccess4DataNull(String message, Throwable cause) {
        super(message, cause);
    }

    public ThrowableSuccess4DataNull(Throwable cause) {
        super(cause);
    }
}
