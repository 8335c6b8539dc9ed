/*
 * Supplies an RxJava transformer like the data-unwrapping one, except that on success it passes
 * the whole ResponseJson envelope downstream instead of its data. A non-1000 code becomes an
 * HttpThrowable holding the server message and code. A success envelope is forwarded even when its
 * data is null.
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
 * HandlerResult返回原始数据
 */
public class SchedulersDataHelperBase {

    private static final String TAG = SchedulersDataHelperBase.class.getSimpleName();
    /**
     * Static and shared by every stream built from this class; each failing response overwrites it
     * with that response's message.
     */
    private static String errorMsg = "";

    public static <T> FlowableTransformer<ResponseJson<T>, T> handleResult() {
        return new FlowableTransformer<ResponseJson<T>, T>() {
            @Override
            public Publisher<T> apply(Flowable<ResponseJson<T>> upstream) {
                return upstream.flatMap(new Function<ResponseJson<T>, Flowable<T>>() {
                    @Override
                    public Flowable<T> apply(ResponseJson<T> tResponseJson) throws Exception {
                        // Only code 1000 counts as success; for example, code 3000 with message
                        // "m" produces an HttpThrowable holding "m" and 3000.
                        if (tResponseJson.getCode() != 1000) {
                            errorMsg = tResponseJson.getMessage();
                            HttpThrowable throwable = new HttpThrowable(errorMsg);
                            throwable.code = tResponseJson.getCode();
                            return Flowable.error(throwable);
                        } else {
                            // The ResponseJson overload is chosen here because it is more specific
                            // than the generic one. The envelope is cast unchecked to T, so the
                            // subscriber's T must accept a ResponseJson, or a ClassCastException
                            // appears where the item is used.
                            return createData(tResponseJson);
                        }
                    }
                });
            }
        };
    }

    private static <T> Flowable<T> createData(final T data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                e.onNext(data);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

    private static <T> Flowable<T> createData(final ResponseJson data) {
        return Flowable.create(new FlowableOnSubscribe<T>() {
            @Override
            public void subscribe(FlowableEmitter<T> e) throws Exception {
                // The cast is unchecked at runtime, so a type mismatch does not fail at this
                // point.
                e.onNext((T) data);
                e.onComplete();
            }
        }, BackpressureStrategy.BUFFER);
    }

}
