/*
 * Splash-screen requests: one fetches opening data as a raw String through SignOpenModel, and the
 * other checks the app version through MainModel. Each passes its result to the base class tagged
 * "signOpen" or "signVersion" and shows a toast on failure. The two are independent, and neither
 * depends on the other having run.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.SignVersionBean;
import com.ralratia.mvvm.model.MainModel;
import com.ralratia.mvvm.model.SignOpenModel;
import com.ralratia.mvvm.view.SplashView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class SplashViewModel extends BaseViewModel<SplashView> {

    public SplashViewModel(Context context) {
        super(context);
    }

    /**
     * 开屏页
     */
    public void signOpen() {
        SignOpenModel signOpenModel = new SignOpenModel(mContext);
        // The opening data arrives as an unparsed String, so any decoding is left to whatever
        // handles the "signOpen" tag.
        Disposable disposable = signOpenModel.signOpen().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                requestSuccess(s, "signOpen");//请求成功
            }
        }, new Consumer<Throwable>() {//错误
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage() can return null, and string concatenation then turns it into the
                // text "null" followed by the suffix.
                showToast(throwable.getMessage() + "错误");
            }
        });
        addSubscribe(disposable);
    }

    /**
     * 检查更新
     */
    public void signVersion() {
        MainModel mainModel = new MainModel(mContext);
        Disposable disposable = mainModel.signVersion().subscribe(new Consumer<SignVersionBean>() {
            @Override
            public void accept(SignVersionBean signVersionBean) throws Exception {
                requestSuccess(signVersionBean, "signVersion");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
}
