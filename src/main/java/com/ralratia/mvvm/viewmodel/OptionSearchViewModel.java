/*
 * Backs the symbol search screen with two MarketModel requests: a keyword search and a hot-search
 * list. Each call shows a loading indicator first and dismisses it in both the success and the
 * error consumer. It then either forwards the list under its own tag, "symbolSearch" or
 * "symbolHot", or toasts the error. Neither path calls requestFail.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.SearchView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class OptionSearchViewModel extends BaseViewModel<SearchView> {

    public OptionSearchViewModel(Context context) {
        super(context);
    }

    public void search(String key) {
        // Loading is shown before the model is even built, so the indicator appears as soon as a
        // search starts. The key is passed to symbolSearch exactly as given, with no trimming or
        // empty check.
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        Disposable subscribe = marketModel.symbolSearch(key).subscribe(new Consumer<List<SearchBean>>() {

            @Override
            public void accept(List<SearchBean> searchBeans) throws Exception {
                dismissLoading();
                requestSuccess(searchBeans,"symbolSearch");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                // With a null message, concatenation produces the text null followed by the
                // suffix.
                showToast(throwable.getMessage() + "错误");
            }
        });
        addSubscribe(subscribe);
    }

    /**
     * Each call starts its own request and subscription, so two quick calls produce two loading
     * cycles and two "symbolHot" callbacks.
     */
    public void symbolHot() {
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        Disposable subscribe = marketModel.symbolHot().subscribe(new Consumer<List<HotSearchBean>>() {
            @Override
            public void accept(List<HotSearchBean> hotSearchBeans) throws Exception {
                dismissLoading();
                requestSuccess(hotSearchBeans,"symbolHot");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }

}
