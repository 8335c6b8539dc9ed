/*
 * Feeds a home screen with three independent requests: banners for a position and an activity item
 * from MainModel, and a stock list from MarketModel's quoteHome. Each success reaches the base
 * class with its own tag so the view can route the result, and each failure becomes a toast with
 * the error message. No loading indicator is shown, so the three requests can run side by side and
 * finish in any order.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.ActivityBean;
import com.ralratia.http.bean.BannerBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.model.MainModel;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.HomeView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class HomeViewModel extends BaseViewModel<HomeView> {

    public HomeViewModel(Context context) {
        super(context);
    }

    /**
     * position is forwarded to getBanner, and a new MainModel is created per call.
     */
    public void getBanner(int position) {
        MainModel mainModel = new MainModel(mContext);
        Disposable disposable = mainModel.getBanner(position).subscribe(new Consumer<List<BannerBean>>() {
            @Override
            public void accept(List<BannerBean> result) throws Exception {
               // The tag is gotoneBannerViews, not getBanner, so the view must match this exact
               // string.
               requestSuccess(result, "gotoneBannerViews");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
    /**
     * quoteHome takes no arguments and delivers StockBean items under the quoteHome tag.
     */
    public void quoteHome() {
        MarketModel marketModel = new MarketModel(mContext);
        Disposable disposable = marketModel.quoteHome().subscribe(new Consumer<List<StockBean>>() {
            @Override
            public void accept( List<StockBean>  quoteHomeBeans) throws Exception {
                requestSuccess(quoteHomeBeans, "quoteHome");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }
    /**
     * Unlike the other two calls, this one yields a single ActivityBean instead of a list.
     */
    public void activity( ) {
        MainModel model = new MainModel(mContext);
        Disposable disposable = model.activity().subscribe(new Consumer<ActivityBean>() {
            @Override
            public void accept(ActivityBean  activityBean) throws Exception {
                requestSuccess( activityBean, "activity");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // As with the banner and quote requests, a failure only produces a toast, and the
                // view gets no failure callback.
                showToast(throwable.getMessage());
            }
        });
        addSubscribe(disposable);
    }


}
