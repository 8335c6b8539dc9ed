/*
 * Builds a T+1 or T+5 buy strategy for one stock and submits it. initData reads the type and stock
 * extras, sets up a four-column grid of strategy sizes, requests the sizes and the current quote,
 * and subscribes to live quotes. Replies land in requestSuccess and pushes in onQuoteRequestEvent,
 * and both write into BuyInView. The grid, the stop-gain picker and the confirm button update
 * scaleId and the view. Confirming sends viewModel.tactics with the values shown on screen, and a
 * tactics failure carrying code 1000 is treated as a successful buy.
 */
package com.ralratia.option.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.Gravity;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.StrategySizeAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.constants.AppConstants;
import com.ralratia.constants.Constants;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.mvvm.view.BuyInView;
import com.ralratia.mvvm.viewmodel.BuyInViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBuyInBinding;
import com.ralratia.option.main.MyApplication;
import com.ralratia.option.main.WebViewActivity;
import com.ralratia.popupwindow.ConfirmStrategyPopupWindow;
import com.ralratia.popupwindow.StopGainPopupWindow;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BuyInActivity extends BaseAppCompatActivity<BuyInViewModel, BuyInView> {

    public static final String BID = "bid";
    /**
     * Values of the TYPE extra and of buyType; they choose the title and the hint, and buyType is
     * sent with the scale request and the order.
     */
    public static final int BUY_ONE = 0;
    public static final int BUY_FIVE = 1;
    public static final String TYPE = "type";
    private ActivityBuyInBinding binding;
    private int buyType = 0;//0 T+1，1 T+5
    private List<StrategySizeBean> strategySizeBeanList = new ArrayList<>();
    private StrategySizeAdapter strategySizeAdapter;
    /**
     * Taken from the stockId extra; it is used for the quote request and subscription and matched
     * against the symbols of pushed quotes.
     */
    private String symbol = "";//标的物代码
    private String stockCode = "";
    /**
     * Id of the chosen strategy size sent with the order; it is set to the first size when sizes
     * arrive and replaced on each grid click.
     */
    private String scaleId = "";//分仓id
    private String productId = "";
    private String productCode = "";
    private boolean isLoadingFinish = false;

    @Override
    public void bindView() {
        viewModel = new BuyInViewModel(this);
        view = new BuyInView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_buy_in);
        binding.setView(view);
        // Registered here and unregistered in onDestroy, so onQuoteRequestEvent receives events
        // only while this screen exists.
        EventUtils.register(this);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // Without the TYPE extra nothing is requested and the adapter stays null; only a toast is
        // shown.
        if (bundle != null && bundle.containsKey(TYPE)) {
            buyType = bundle.getInt(TYPE);
            view.setStockName(getIntent().getStringExtra("stockName"));
            view.setStockCode(getIntent().getStringExtra("stockCode"));
            symbol = getIntent().getStringExtra("stockId");
            stockCode = getIntent().getStringExtra("stockCode");
            productId = getIntent().getStringExtra("productId");
            productCode = getIntent().getStringExtra("productCode");
            if (buyType == BUY_ONE) {
                viewModel.setTitle("T+1策略制定");
            } else if (buyType == BUY_FIVE) {
                viewModel.setTitle("T+5策略制定");
            }
            binding.list.setPullRefreshEnabled(false);
            binding.list.setLoadingMoreEnabled(false);
            // Four size cells per row; pull refresh and load more are turned off on this list.
            binding.list.setLayoutManager(new GridLayoutManager(this, 4));
            strategySizeAdapter = new StrategySizeAdapter(this, strategySizeBeanList);
            binding.list.setAdapter(strategySizeAdapter);
            viewModel.productScale(buyType);
            viewModel.quoteNow(symbol);
            view.setHint(buyType);
            sendSubscribe();
        } else {
            showToast("请选择策略");
        }
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The adapter exists only when initData found the TYPE extra, so the click listener is
        // attached only in that case.
        if (strategySizeAdapter != null) {
        strategySizeAdapter.setOnItemClickListener(new OnItemClickListener<StrategySizeBean>() {
            @Override
            public void onItemClick(StrategySizeBean bean) {
                // The chosen size sets the scaleId sent with the order and the size, service charge
                // and deposit shown; the stop gain the user set stays.
                scaleId = bean.getId();
                view.setStrategySize(bean.getScale() + "万");
                view.setServiceCharge(bean.getServiceCharge());
                view.setFreezeDeposit(bean.getProvision());
            }
        });
        }
        RxView.clicks(binding.llStopGain).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                StopGainPopupWindow popupWindow = new StopGainPopupWindow(getApplicationContext());
                // The popup opens on the current stop gain, and the value the user picks is
                // written back into the view.
                popupWindow.setCurrentData(view.getStopGain());
                popupWindow.setOnItemClickListener(new OnItemClickListener<String>() {
                    @Override
                    public void onItemClick(String s) {
                        view.setStopGain(s);
                    }
                });
                popupWindow.showAtLocation(binding.llMain, Gravity.BOTTOM, 0, 0);
            }
        });
        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                // The protocol toggle must be checked before the confirm popup opens; otherwise
                // only a toast is shown.
                if (binding.tbProtocol.isChecked()) {
                    ConfirmStrategyPopupWindow popupWindow = new ConfirmStrategyPopupWindow(getApplicationContext());
                    popupWindow.setData(view);
                    popupWindow.setOnConfirmStrategyListener(new ConfirmStrategyPopupWindow.OnConfirmStrategyListener() {
                        @Override
                        public void onConfirm() {
                            // Each displayed value drops its last character before it is sent, so
                            // a five-character text sends its first four; each of these strings
                            // must be non-empty or substring throws.
                            String stopGain = view.getStopGain().substring(0, view.getStopGain().length() - 1);
                            String stopLoss = view.getStopLoss().substring(0, view.getStopLoss().length() - 1);
                            String serviceCharge = view.getServiceCharge().substring(0, view.getServiceCharge().length() - 1);
                            String freezeDeposit = view.getFreezeDeposit().substring(0, view.getFreezeDeposit().length() - 1);
                            String price = view.getBid();
                            // Quantity is fixed at 100 unless debug_status equals
                            // AppConstants.APP_FORMAT, in which case the quantity entered in the
                            // view is used.
                            String buyNum = "100";
                            if(MyApplication.debug_status == AppConstants.APP_FORMAT){
                                buyNum = view.getBuyNum();
                            }
                            viewModel.tactics(productId, productCode, scaleId, buyType, stopGain, stopLoss,
                                    serviceCharge, freezeDeposit,buyNum , price);
                        }
                    });
                    popupWindow.showAtLocation(binding.llMain, Gravity.CENTER, 0, 0);
                } else {
                    showToast("请阅读并同意策略合作协议");
                }
            }
        });
        RxView.clicks(binding.tvProtocol).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object object) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putString("url", Constants.URL_STRATEGIC);
                bundle.putString("title", "发策略协议");
                mStartActivity(WebViewActivity.class, bundle);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if ("productScaleViews".equals(tag)) {
            List<StrategySizeBean> beanList = (List<StrategySizeBean>) object;
            // Appends to the existing list rather than replacing it, then refreshes the grid.
            strategySizeBeanList.addAll(beanList);
            strategySizeAdapter.notifyDataSetChanged();
            // The first size is preselected so scaleId is set even if the user never taps the
            // grid; an empty list leaves scaleId empty, but buying is still enabled below.
            if (beanList.size() != 0) {
                scaleId = beanList.get(0).getId();
                view.setBean(beanList.get(0));
            }
            view.setCanBuyIn(true);
            binding.bOk.setEnabled(true);
        } else if ("quoteNow".equals(tag)) {
            List<QuoteVOBean> beanList = (List<QuoteVOBean>) object;
            // Expects at least one quote in the reply; only the first one is shown.
            QuoteVOBean bean = beanList.get(0);
            view.setBean(bean);
        }
    }

    @Override
    public void requestFail(Throwable throwable, String tag) {
        // Only tactics failures are handled. Code 1000 counts as success, so a toast confirms the
        // buy and a PageRefreshEvent with UPDATEPOSITION is posted. Any other code shows the
        // server message, and a failure that is not an HttpThrowable shows nothing.
        if ("tactics".equals(tag)) {
            if(throwable instanceof HttpThrowable){
                HttpThrowable httpThrowable = (HttpThrowable) throwable;
                if(httpThrowable.code == 1000){
                    showToast("买入成功");
                    EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.UPDATEPOSITION));

                }else{
                    showToast(throwable.getMessage());
                }
            }
        }
    }

    /**
     * Runs on the main thread so it can update the view; each pushed body whose symbol matches
     * this stock sets the quote, so with several matches the last one in the list wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteRequestEvent(QuoteRequestEvent event) {
        for (int i = 0; i < event.getQuoteList().size(); i++) {
            QuoteRealPushBody body = event.getQuoteList().get(i);
            if (symbol.equals(body.getSymbol())) {
                view.setQuote(body.getQuote());
            }
        }
    }

    /**
     * Requests live quote pushes for symbol through SubscribeUtils.
     */
    private void sendSubscribe() {
        SubscribeUtils.sendSubscribeMessage(symbol);
    }
}
