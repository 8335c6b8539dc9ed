/*
 * Callback contract that delivers either a result or a failure together with its Throwable.
 */
package com.ralratia.http.callback;

/*
 * RetrofitCallBack回调数据接口
 */
public interface RetrofitCallBack<T> {
    void onResponse(T data);

    void onFailure(T data, Throwable t);

}
