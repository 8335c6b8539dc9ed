/*
 * Supplies an RxJava transformer that unwraps a server ResponseJson envelope into its data
 * payload. Each envelope is flat-mapped: a success code with non-null data becomes a one-item
 * Flowable, and any other case becomes an error Flowable carrying an HttpThrowable. Subscribers
 * therefore receive only T values in onNext, and every server-side failure arrives in onError.
 */
package com.ralratia.http.helper;

import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.retrofit.HttpThrowable;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/*
 * 转换返回Flowable<T>类型的数据 转换流
 */
public class SchedulersDataHelper {
    private static final String TAG = SchedulersDataHelper.class.getSimpleName();

    /**
     * 数据处理
     */
    public static <T> FlowableTransformer<ResponseJson<T>, T> handleResult() {
        return new FlowableTransformer<ResponseJson<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<ResponseJson<T>> upstream) {
                return upstream.flatMap(new Function<ResponseJson<T>, Flowable<T>>() {
                    //流转换 ResponseJson<T>转换为 T
                    @Override
                    public Flowable<T> apply(ResponseJson<T> tResponseJson) throws Exception {
                        // 1000 is the only code treated as success. For example, a response with
                        // code 2001 and message "x" yields an HttpThrowable whose message is "x"
                        // and whose code is 2001.
                        if (tResponseJson.getCode() != 1000) {//错误返回
                            String errorMsg = tResponseJson.getMessage();
                            HttpThrowable throwable = new HttpThrowable(errorMsg);
                            throwable.code = tResponseJson.getCode();
                            return Flowable.error(throwable);
                        } else//正确数据
                        {
                            // A success envelope with null data is turned into an error that still
                            // carries code 1000. RxJava 2 does not accept null items, so the null
                            // cannot be emitted.
                            if (tResponseJson.getData() != null) {
                                return createData(tResponseJson.getData());
                            } else {
                                HttpThrowable throwable = new HttpThrowable("返回Data为空");
                                throwable.code = tResponseJson.getCode();
                                return Flowable.error(throwable);
                            }
                        }
                    }
                });
            }
        };
    }

    /**
     * 生成Flowable泛型 数据流
     */
    private static <T> Flowable<T> createData(final T data) {
        // Emits the single value and then completes, so each successful envelope contributes
        // exactly one item to the flattened stream.
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                e.onNext(data);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

}
