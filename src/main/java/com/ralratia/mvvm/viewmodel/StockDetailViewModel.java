/*
 * Backs the stock detail screen with one chart-history request and five market requests, each
 * keyed by a symbol or product id. Chart history and the watchlist add and remove requests show a
 * loading indicator and dismiss it on both outcomes. The latest, detail and quote requests run
 * without one. Each result goes to the base class tagged with the request's name. Every call
 * builds its own model and registers its Disposable with the base class.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.http.bean.QuoteHistoryBean;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.model.QuoteHistoryModel;
import com.ralratia.mvvm.view.StockDetailView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class StockDetailViewModel extends BaseViewModel<StockDetailView> {

    public StockDetailViewModel(Context context) {
        super(context);
    }

    /**
     * 历史K线
     */
    public void quoteHistory(String symbol, String klineType) {
        // Chart history comes from QuoteHistoryModel, while every other request here goes through
        // MarketModel.
        QuoteHistoryModel quoteHistoryModel = new QuoteHistoryModel(mContext);
        showLoading();
        Disposable disposable = quoteHistoryModel
                .quoteHistory(klineType, symbol)
                .subscribe(new Consumer<List<QuoteHistoryBean>>() {
                    @Override
                    public void accept(List<QuoteHistoryBean> quoteHistoryBeans) throws Exception {
                        dismissLoading();
                        requestSuccess(quoteHistoryBeans, "quoteHistory");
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
     * 自选股(添加收藏)
     */
    public void symbolMyAdd(String productId) {
        // The model takes an array of ids, so the single productId is wrapped in a one-element
        // array: a productId p becomes {p}.
        String strings[] = new String[]{productId};
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        // The response is a list of SymbolMyAddBean even for one id, and it is passed on tagged
        // "symbolMyAdd".
        Disposable disposable = marketModel.symbolMyAdd(strings).subscribe(new Consumer<List<SymbolMyAddBean>>() {
            @Override
            public void accept(List<SymbolMyAddBean> symbolMyAddBeans) throws Exception {
                dismissLoading();
                requestSuccess(symbolMyAddBeans, "symbolMyAdd");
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
     * 自选股(删除收藏)
     */
    public void symbolMyDel(String productId) {
        // Uses the same one-element wrapping as symbolMyAdd, here for removing the stock from the
        // watchlist.
        String strings[] = new String[]{productId};
        showLoading();
        MarketModel marketModel = new MarketModel(mContext);
        Disposable disposable = marketModel.symbolMyDel(strings).subscribe(new Consumer<List<SymbolMyDelBean>>() {
            @Override
            public void accept(List<SymbolMyDelBean> symbolMyDelBeans) throws Exception {
                dismissLoading();
                requestSuccess(symbolMyDelBeans, "symbolMyDel");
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
     * 最新
     */
    public void quoteTime(String symbol) {
        MarketModel marketModel = new MarketModel(mContext);
        // The latest data arrives as a list of QuoteHistoryBean, the same element type as chart
        // history. The "quoteTime" tag keeps the two results apart.
        Disposable disposable = marketModel.quoteTime(symbol).subscribe(new Consumer<List<QuoteHistoryBean>>() {
            @Override
            public void accept(List<QuoteHistoryBean> quoteHistoryBean) throws Exception {
                requestSuccess(quoteHistoryBean, "quoteTime");
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
        addSubscribe(disposable);
    }

    /**
     * 数据详情 quoteDetail
     */
    public void quoteDetail(String symbol) {
        MarketModel marketModel = new MarketModel(mContext);
        // Detail data is fetched per symbol with no loading indicator and reported under
        // "quoteDetail".
        Disposable disposable = marketModel.quoteDetail(symbol).subscribe(new Consumer<List<QuoteDetailBean>>() {
            @Override
            public void accept(List<QuoteDetailBean> quoteDetailBeans) throws Exception {
                requestSuccess(quoteDetailBeans, "quoteDetail");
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
     * 报价 quoteNow
     */
    public void quoteNow(String symbol) {
        MarketModel marketModel = new MarketModel(mContext);
        // The current quote comes back as a list of QuoteVOBean for the one symbol and is reported
        // under "quoteNow"; a failure becomes a toast.
        Disposable disposable = marketModel.quoteNow(symbol).subscribe(new Consumer<List<QuoteVOBean>>() {
            @Override
            public void accept(List<QuoteVOBean> stockBeanList) throws Exception {
                requestSuccess(stockBeanList, "quoteNow");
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
