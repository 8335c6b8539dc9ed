/*
 * Error type for a device with no network connection; the no-argument constructor supplies a fixed
 * user-facing message. It extends Throwable rather than Exception, so it is checked and cannot be
 * thrown from RxJava's functional interfaces unwrapped.
 */
package com.ralratia.http.helper;

/*
 * 判断手机网络断开时的错误处理
 */
public class ThrowableNetWorkError extends Throwable {
    /**
     * 网络错误文字
     */
    private static final String NETWORK_ERROR = "没有连接，请检查网络设置";

    public ThrowableNetWorkError() {
        super(NETWORK_ERROR);
    }

    public ThrowableNetWorkError(String message) {
        super(message);
    }

    public ThrowableNetWorkError(String message, Throwable cause) {
        super(message, cause);
    }

    public ThrowableNetWorkError(Throwable cause) {
        super(cause);
    }

}
