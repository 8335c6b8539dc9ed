/*
 * Turns a RequestParams into a Flowable of the unwrapped payload. enqueue picks a NetManager
 * Retrofit instance by apiType, finds the ApiService method named in the params, and invokes it
 * reflectively with the header map and the parameter map. The resulting Flowable<ResponseJson<T>>
 * passes the network check, runs on the io scheduler and is reduced to T by handleResult.
 * Invocation errors become error Flowables, while an unmatched name returns null.
 */
package com.ralratia.http.retrofit;

import com.ralratia.http.helper.RxNetWorkHelper;
import com.ralratia.http.helper.SchedulersDataHelper;
import com.ralratia.http.request.RequestParams;
import com.ralratia.http.response.ResponseJson;
import com.ralratia.http.service.ApiService;
import com.ralratia.utils.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 使用retrofit请求服务器
 * 统一返回Flowable
 */

public class RetrofitUtils<T> {
    private final String TAG = RetrofitUtils.class.getSimpleName();

    /**
     * 获取类的方法
     */
    public static Method getMethodParamTypes(Object classInstance, String methodName) {
        // These are the public methods of the runtime class, inherited ones included; the first
        // match by name wins, so ApiService names must not be overloaded.
        Method[] methods = classInstance.getClass().getMethods();
        for (int i = 0; i < methods.length; i++) {
            if (methodName.equals(methods[i].getName())) {
                //methods[i]为想要调用的方法
                return methods[i];
            }
        }
        return null;
    }


    //使用Rx
    public Flowable<T> enqueue(RequestParams requestParams) {
        Flowable<T> result = null;

        ApiService service = null;

        // For example, apiType 1089 equals REN and selects retrofit_REN; a value outside 1088 to
        // 1092 leaves service null.
        if (requestParams.apiType == RequestParams.ApiType.LONG) {
            service = NetManager.retrofit.create(ApiService.class);
        } else if (requestParams.apiType == RequestParams.ApiType.REN) {
            service = NetManager.retrofit_REN.create(ApiService.class);
        } else if (requestParams.apiType == RequestParams.ApiType.CHEN) {
            service = NetManager.retrofit_CHEN.create(ApiService.class);
        } else if (requestParams.apiType == RequestParams.ApiType.REN_HISTORY) {
            service = NetManager.retrofit_REN_HISTORY.create(ApiService.class);
        } else if (requestParams.apiType == RequestParams.ApiType.FU) {
            service = NetManager.retrofit_FU.create(ApiService.class);
        }

        Method method = RetrofitUtils.getMethodParamTypes(service, requestParams.getMethod());

        if (method == null) {
            LogUtils.i(TAG, "方法为空");

        } else {
            try {
                Flowable<ResponseJson<T>> flowable = (Flowable) method.invoke(service, requestParams.getHeaderMap(), requestParams.getMap());
                // subscribeOn(io) runs the call off the main thread, and observeOn(main) delivers
                // items to handleResult on the main thread.
                result = flowable.compose(RxNetWorkHelper.<ResponseJson<T>>isNetWork()).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(SchedulersDataHelper.<T>handleResult());
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                result = Flowable.error(e);
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // Unwraps the exception thrown inside the service method, so subscribers see that
                // exception rather than the reflection wrapper.
                result = Flowable.error(e.getTargetException());
            } catch (Exception e) {
                e.printStackTrace();
                result = Flowable.error(e);
            }

            // A caught exception becomes an error Flowable that carries it; any other null
            // result still gives the caller an error Flowable instead of null.
            if (result == null) {
                result = Flowable.error(new Throwable("为空"));

            }
        }
        return result;

    }


}
