/*
 * Supplies an RxJava transformer that checks device connectivity when a Flowable is subscribed.
 * The check asks the Android ConnectivityManager for the active network through the application
 * context. If no usable network is found, the subscription fails before any upstream work begins.
 */
package com.ralratia.http.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ralratia.option.main.MyApplication;

import io.reactivex.Flowable;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

/*
 * Rxjava网络判断帮助类
 */
public class RxNetWorkHelper {
    /**
     * 订阅时检查网络连接
     *
     * @param <T> 数据实体类
     */
    public static <T> FlowableTransformer<T, T> isNetWork() {
        return new FlowableTransformer<T, T>() {
            @Override
            public Publisher<T> apply(final Flowable<T> upstream) {
                return upstream.doOnSubscribe(new Consumer<Subscription>() {
                    @Override
                    public void accept(Subscription subscription) {
                        // Runs once for each subscription, at subscribe time; a network lost later
                        // while items are flowing is not detected here.
                        boolean isNetWorkConnected = isNetworkConnected(MyApplication.getApplication());
                        if (!isNetWorkConnected) {//确认网络连接
                            try {
                                // ThrowableNetWorkError extends Throwable, not Exception, so it
                                // cannot escape accept(). Wrapping it in a RuntimeException lets
                                // RxJava cancel the upstream and pass the error to the
                                // subscriber's onError, with the original kept as the cause.
                                throw new ThrowableNetWorkError();
                            } catch (ThrowableNetWorkError throwableNetWorkError) {
                                throw new RuntimeException(throwableNetWorkError.getMessage(), throwableNetWorkError);
                            }
                        }
                    }
                });
            }


        };

    }

    /**
     * 网络判断函数
     */
    private static boolean isNetworkConnected(Context context) {
        //判断手机网络 是否连接上可用的wifi或者打开流量
        ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that case falls
        // through to false.
        NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
        if (mNetworkInfo != null) {
            // A network that is present but not available also counts as not connected.
            return mNetworkInfo.isAvailable();
        }
        return false;
    }

}
