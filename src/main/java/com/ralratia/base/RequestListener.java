/*
 * Receives request outcomes, as a success response or a failure, each optionally labeled with a
 * tag string.
 */
package com.ralratia.base;

public interface RequestListener {

    void requestSuccess(Object response);

    void requestFail(Throwable throwable);

    void requestSuccess(Object response, String tag);

    void requestFail(Throwable throwable, String tag);
}
