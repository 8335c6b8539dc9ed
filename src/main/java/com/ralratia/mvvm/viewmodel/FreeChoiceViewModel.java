/*
 * Serves a list screen with two MarketModel requests: fetching recommended symbols, and adding an
 * array of product ids through symbolMyAdd. Both show a loading indicator, dismiss it on either
 * outcome, and report success through the untagged requestSuccess. The view therefore has to tell
 * the two results apart by their element type. Errors are only shown as a toast.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.FreeChoiceBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.FreeChoiceView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class FreeChoiceViewModel extends BaseViewModel<FreeChoiceView> {
    private final String TAG = FreeChoiceViewModel.class.getSimpleName();

    public FreeChoiceViewModel(Context context) {
        super(context);
    }

    /**
     * Recommendations take no arguments, and a new MarketModel is made for each call.
     */
    public void symbolRecommend() {
        MarketModel marketModel = new MarketModel(mContext);
        showLoading();
        Disposable disposable = marketModel.symbolRecommend().subscribe(new Consumer<List<FreeChoiceBean>>() {
            @Override
            public void accept(List<FreeChoiceBean> freeChoiceBeans) throws Exception {
                dismissLoading();
                requestSuccess(freeChoiceBeans);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }

    /**
     * All ids in the array go out in one request.
     */
    public void symbolMyAdd(String[] productIdArray) {
        MarketModel marketModel = new MarketModel(mContext);
        showLoading();
        Disposable disposable = marketModel.symbolMyAdd(productIdArray).subscribe(new Consumer<List<SymbolMyAddBean>>() {
            @Override
            public void accept(List<SymbolMyAddBean> beanList) throws Exception {
                dismissLoading();
                // This success is untagged, like symbolRecommend, so a view handling both must
                // check whether the list holds FreeChoiceBean or SymbolMyAddBean items; an empty
                // list carries neither.
                requestSuccess(beanList);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                dismissLoading();
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
}
