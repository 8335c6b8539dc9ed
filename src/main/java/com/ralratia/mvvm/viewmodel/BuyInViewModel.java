/*
 * Drives a buy screen with three independent MarketModel requests: the trading-scale list for a
 * scale type, submission of a strategy order, and the latest quote for a symbol. Each result goes
 * to the base class under its own tag (productScaleViews, tactics, quoteNow), so the view tells
 * them apart by tag and not by call order. Scale and quote errors become toasts, while a failed
 * submission goes to requestFail with the tactics tag so the view can react to it. None of the
 * three calls shows a loading indicator.
 */
package com.ralratia.mvvm.viewmodel;

import android.content.Context;

import com.ralratia.base.BaseViewModel;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.http.bean.TacticsBean;
import com.ralratia.mvvm.model.MarketModel;
import com.ralratia.mvvm.view.BuyInView;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

public class BuyInViewModel extends BaseViewModel<BuyInView> {

        public BuyInViewModel(Context context) {
            super(context);
        }
        /**
         * 交易规模列表
         */
        public void productScale(int scaleType) {
            // The success tag is productScaleViews, not the method name, so views must match on
            // that exact string.
            MarketModel marketModel = new MarketModel(mContext);
            Disposable disposable = marketModel.productScaleViews(scaleType)
                    .subscribe(new Consumer<List<StrategySizeBean>>() {
                        @Override
                        public void accept(List<StrategySizeBean> scaleViewsBean) throws Exception {
                            requestSuccess(scaleViewsBean, "productScaleViews");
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
         * All values except type arrive as strings and are forwarded without any checks.
         */
        public void tactics(String stockProductId,
                            String stockProductCode, String scaleId, int type, String stopEarnings,
                            String stopLose, String serviceCharge, String provision, String quantity, String price) {
            MarketModel marketModel = new MarketModel(mContext);
             // The model's tactics call takes one more argument than this method, so a fixed 0 is
             // inserted between quantity and price, and callers cannot set that value.
             Disposable disposable = marketModel.tactics(stockProductId,stockProductCode,scaleId,type,stopEarnings,stopLose,serviceCharge,provision,quantity,0,price).subscribe(new Consumer<TacticsBean>() {
                 @Override
                 public void accept(TacticsBean tacticsBean) throws Exception {
                     requestSuccess(tacticsBean, "tactics");
                 }
             }, new Consumer<Throwable>() {
                 @Override
                 public void accept(Throwable throwable) throws Exception {
                     // Unlike the scale and quote requests, this failure goes to requestFail with
                     // the tactics tag instead of a toast, so the view itself handles a rejected
                     // order.
                     requestFail(throwable, "tactics");
                 }
             });
             addSubscribe(disposable);
        }
    /**
     * 现报,最新价   quoteNow
     */
    public void quoteNow(String symbol) {
        // The response is a list even though one symbol is requested, and the view receives the
        // whole list under the quoteNow tag.
        MarketModel model = new MarketModel(mContext);
        Disposable disposable = model.quoteNow(symbol).subscribe(new Consumer<List<QuoteVOBean>>() {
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
