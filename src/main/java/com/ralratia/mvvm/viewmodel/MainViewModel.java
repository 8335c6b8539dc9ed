/*
 * Runs two requests for the main screen. Each one builds a fresh model from the stored context,
 * subscribes with a success consumer and an error consumer, and hands the resulting Disposable to
 * the inherited addSubscribe. productQuery only reports a count as a toast. signOpen forwards its
 * string result to requestSuccess under the tag "signOpen".
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.MainBean;
import com.ralratia.mvvm.model.MainModel;
import com.ralratia.mvvm.model.SignOpenModel;
import com.ralratia.mvvm.view.MainView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MainViewModel extends BaseViewModel<MainView>{


    public MainViewModel(Context context) {
        super(context);
    }

    public void productQuery(){
        MainModel mainModel = new MainModel(mContext);
        Disposable subscribe = mainModel.productQuery().subscribe(new Consumer<List<MainBean>>() {
            @Override
            public void accept(List<MainBean> mainBeans) throws Exception {
                // Only the list size reaches the user: for three items the toast shows 3 followed
                // by the fixed suffix. An empty list still toasts, showing 0.
                showToast(mainBeans.size() + ">>>==个");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // getMessage may return null, and Java string concatenation then yields the text
                // null before the suffix.
                showToast(throwable.getMessage() + "有问题");
            }
        });
        addSubscribe(subscribe);
    }


    public void signOpen(){
        SignOpenModel signOpenModel = new SignOpenModel(mContext);
        Disposable subscribe = signOpenModel.signOpen().subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                requestSuccess(s,"signOpen");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error path only toasts and never calls requestFail, so whatever receives
                // "signOpen" hears about success only.
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }

}
