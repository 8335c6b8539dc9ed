/*
 * Loads the stocks for one plateCode through MarketModel and passes the list to the view through
 * the untagged requestSuccess overload. Errors appear only as a toast, and no loading indicator is
 * shown.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.ClassifyChoiceView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class ClassifyChoiceViewModel extends BaseViewModel<ClassifyChoiceView> {

    public ClassifyChoiceViewModel(Context context) {
        super(context);
    }
    public void symbolPlate(String plateCode) {
        MarketModel marketModel = new MarketModel(mContext);
        Disposable disposable  = marketModel.symbolPlate(plateCode).subscribe(new Consumer<List<StockBean>>() {
            @Override
            public void accept(List<StockBean> freeChoiceBeans) throws Exception {
                // The single-argument requestSuccess carries no tag, which works because this is
                // the only request this view model makes.
                requestSuccess(freeChoiceBeans);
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
