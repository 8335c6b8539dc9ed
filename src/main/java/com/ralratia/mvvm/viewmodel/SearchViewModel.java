/*
 * Runs two market lookups through MarketModel: a keyword symbol search and a hot-search list. Both
 * show a loading indicator, dismiss it on either outcome and pass the list to the base class
 * tagged "symbolSearch" or "symbolHot". On failure both toast the error message. Each call builds
 * its own model and registers its own Disposable.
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

public class SearchViewModel extends BaseViewModel<SearchView> {

    public SearchViewModel(Context context) {
        super(context);
    }

    /**
     * 搜索
     */
    public void search(String key) {
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        // The key is forwarded unchanged; an empty or null key is not screened here, so its
        // handling rests with the model.
        Disposable disposable = marketModel.symbolSearch(key).subscribe(new Consumer<List<SearchBean>>() {
            @Override
            public void accept(List<SearchBean> searchBeans) throws Exception {
                dismissLoading();
                requestSuccess(searchBeans, "symbolSearch");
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
     * 热搜
     */
    public void symbolHot() {
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        // symbolHot takes no input, so repeated calls issue the same request.
        Disposable disposable = marketModel.symbolHot().subscribe(new Consumer<List<HotSearchBean>>() {
            @Override
            public void accept(List<HotSearchBean> hotSearchBeans) throws Exception {
                dismissLoading();
                requestSuccess(hotSearchBeans, "symbolHot");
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
