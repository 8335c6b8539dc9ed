/*
 * Loads the user's own symbol list through MarketModel.symbolMy and forwards it under the tag
 * "symbolMy". On failure it toasts the error message.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.model.MarketModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Extends BaseViewModel as a raw type, so no specific view interface is bound. The class only uses
 * the tagged requestSuccess, showToast and addSubscribe.
 */
public class MyChoiceViewModel extends BaseViewModel {
    public MyChoiceViewModel(Context context) {
        super(context);
    }

    public void getMyChoiceList(){
        MarketModel model = new MarketModel(mContext);
        Disposable subscribe = model.symbolMy().subscribe(new Consumer<List<StockBean>>() {
            @Override
            public void accept(List<StockBean> myChoiceBeans) throws Exception {
                requestSuccess(myChoiceBeans,"symbolMy");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(subscribe);
    }
}
