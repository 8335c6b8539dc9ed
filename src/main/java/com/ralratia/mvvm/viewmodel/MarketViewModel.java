/*
 * Loads the plate list for the market screen through a MarketModel built fresh on every call. The
 * list result goes untagged to requestSuccess, and any error is shown as a toast with the
 * throwable's message. The subscription is registered through addSubscribe.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.PlateListBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.MarketView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class MarketViewModel extends BaseViewModel<MarketView> {

    public MarketViewModel(Context context) {
        super(context);
    }

    public void plateList() {
        MarketModel model= new MarketModel(mContext);
        Disposable subscribe = model.plateList().subscribe(new Consumer<List<PlateListBean>>() {
            @Override
            public void accept(List<PlateListBean> plateListBeans) throws Exception {
                // Uses the single-argument requestSuccess with no tag, unlike most of the other
                // view models, which pass a request name as well.
                requestSuccess(plateListBeans);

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
