/*
 * Shows one instrument's quote screen: a price chart over an indicator chart, bid/ask levels,
 * trade details, a watch-list toggle and buy/sell buttons. Instrument identity comes from intent
 * extras in initData, which also builds the charts, tabs and adapters and starts the first
 * requests. Server replies come back through requestSuccess, keyed by a tag string. The first
 * chart reply sends a socket subscription, after which pushed quotes reach onQuoteRequestEvent on
 * the main thread. Those quotes feed both chart managers and rebuild the shared bid/ask list that
 * gearAdapter displays.
 */
package com.ralratia.option.market;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.StockGearAdapter;
import com.ralratia.adapter.TradeDetailAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.http.bean.QuoteHistoryBean;
import com.ralratia.http.bean.QuoteVOBean;
import com.ralratia.http.bean.StockBean;
import com.ralratia.http.bean.StockGearBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.http.bean.SymbolMyDelBean;
import com.ralratia.mpchart.chart.ChartData;
import com.ralratia.mpchart.chart.ChartType;
import com.ralratia.mpchart.chart.GraphType;
import com.ralratia.mpchart.chart.MPChartManager;
import com.ralratia.mpchart.mychart.CoupleChartGestureListener;
import com.ralratia.mpchart.mychart.MyBottomMarkerView;
import com.ralratia.mpchart.mychart.MyHMarkerView;
import com.ralratia.mpchart.mychart.MyLeftMarkerView;
import com.ralratia.mvvm.view.StockDetailView;
import com.ralratia.mvvm.viewmodel.StockDetailViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityStockDetailBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.popupwindow.MinutePopupWindow;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.Quote;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.EventUtils;
import com.ralratia.utils.Utils;

import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 股票详情
 */

public class StockDetailActivity extends BaseAppCompatActivity<StockDetailViewModel, StockDetailView> {

    public static final int HOME = 2375;
    /**
     * initData needs STOCK_CODE, STOCK_NAME, STOCK_ID, PRODUCT_ID, PRODUCT_CODE, STOCK_CLASS and
     * TRANSACTION all present in the extras, or it stops early.
     */
    public static final String PRODUCT_ID = "productId";
    public static final String PRODUCT_CODE = "productCode";
    public static final String STOCK_NAME = "stockName";
    public static final String STOCK_CODE = "stockCode";
    public static final String STOCK_ID = "stockId";
    public static final String STOCK_CLASS = "stockClass";
    public static final String TRANSACTION = "transaction";
    public static final String FROM = "from";

    private ActivityStockDetailBinding binding;

    //股票id
    private String symbol = "";
    //商品id
    private String productId = "";
    //商品code
    private String productCode = "";
    private String stockName = "";
    private String stockCode = "";
    //商品类别
    private int stockClass = 0;
    //是否可交易，0：不支持
    private int transaction = 0;

    /**
     * The upper manager draws either the intraday line or the MA candles, and the lower one draws
     * MACD. Both get the same history and live points, so their x positions stay aligned.
     */
    private MPChartManager upChartManager;
    private MPChartManager downChartManager;

    private StockBean stockBean;

    private StockGearAdapter gearAdapter;

    private TradeDetailAdapter tradeDetailAdapter;

    private final String TAG = StockDetailActivity.class.getSimpleName();

    /**
     * The same list object is handed to gearAdapter, so it is only ever changed in place and then
     * followed by notifyDataSetChanged; replacing the reference would detach the adapter.
     */
    List<StockGearBean> stockGearBeanList = new ArrayList<>();
    /**
     * Handed to tradeDetailAdapter; quoteDetail replies are appended to it and never cleared.
     */
    private List<QuoteDetailBean> tradeDetailBeanList = new ArrayList<>();

    /**
     * Chart period selector: 0 is intraday, 1 to 3 are day, week and month, and 4 to 9 come from
     * the minute popup. requestSuccess reads it to pick the upper graph type, so it must be set
     * before the request is sent.
     */
    private int type = 0;
    /**
     * Ensures SubscribeUtils.sendSubscribeMessage runs at most once per activity, even though
     * every period change brings another chart reply.
     */
    private boolean isSubscribe = false;

    @Override
    public void bindView() {
        // viewModel and view are base-class fields; requestSuccess replies depend on viewModel
        // being created with this activity.
        viewModel = new StockDetailViewModel(this);

        view = new StockDetailView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_stock_detail);
        binding.setView(view);

        // Registered here and unregistered in onDestroy, so pushed quote events only arrive while
        // the activity exists.
        EventUtils.register(this);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        // If any required key is missing, a toast is shown and the method returns before any
        // chart, tab, adapter or request is set up.
        if (bundle == null || !bundle.containsKey(STOCK_CODE) || !bundle.containsKey(STOCK_NAME) || !bundle.containsKey(STOCK_ID) || !bundle.containsKey(PRODUCT_ID) || !bundle.containsKey(PRODUCT_CODE) || !bundle.containsKey(STOCK_CLASS) || !bundle.containsKey(TRANSACTION)) {
            showToast("服务错误");
            return;
        }
        view.setStockName(bundle.getString(STOCK_NAME));
        view.setStockCode(bundle.getString(STOCK_CODE));
        symbol = bundle.getString(STOCK_ID);
        stockName = bundle.getString(STOCK_NAME);
        stockCode = bundle.getString(STOCK_CODE);
        stockClass = bundle.getInt(STOCK_CLASS, 0);
        transaction = bundle.getInt(TRANSACTION, 0);
        productId = bundle.getString(PRODUCT_ID);
        productCode = bundle.getString(PRODUCT_CODE);

        // A passed StockBean fills the bid/ask rows at once. Otherwise quoteNow fetches them, and
        // the reply handler notifies the adapter, because by then the adapter exists.
        if (bundle.containsKey("bean")) {
            StockBean stockBean = (StockBean) bundle.getSerializable("bean");
            initStockBean(stockBean);
        } else {
            viewModel.quoteNow(symbol);
        }

        // The managers must exist before initChart, which reads upChartManager's data list for the
        // markers.
        upChartManager = new MPChartManager(this, ChartType.Type.STOCK, GraphType.Type.SHARETIME, binding.chartUp);
        downChartManager = new MPChartManager(this, ChartType.Type.STOCK, GraphType.Type.MACD, binding.chartDown);
        init();
        initChart();


        String[] tabArray = {"分时", "日线", "周线", "月线", "分钟"};
        for (int i = 0; i < tabArray.length; i++) {
            TabLayout.Tab tab = binding.tab.newTab();
            tab.setText(tabArray[i]);
            binding.tab.addTab(tab);
        }
        // Runs after the five tabs are added, because it resizes every child of the tab strip.
        reflex(binding.tab);
        Drawable drawable = getResources().getDrawable(R.mipmap.icon_arrow_down);
        drawable.setBounds(0, 0, Utils.getScaleByDensity(this, 10), Utils.getScaleByDensity(this, 10));
        // Takes the fifth tab view (index 4) from the strip and its child at index 1, which is
        // cast to the label TextView. It puts a down arrow to the right of the text to show that
        // this tab opens the minute popup.
        TextView textView = ((TextView) ((LinearLayout) ((LinearLayout) binding.tab.getChildAt(0)).getChildAt(4)).getChildAt(1));
        textView.setCompoundDrawables(null, null, drawable, null);

        String[] tabDetailArray = {"五档", "明细"};
        for (int i = 0; i < tabDetailArray.length; i++) {
            TabLayout.Tab tab = binding.tabDetail.newTab();
            tab.setText(tabDetailArray[i]);
            binding.tabDetail.addTab(tab);
        }

        //设置分割线
        LinearLayout linearLayout = (LinearLayout) binding.tabDetail.getChildAt(0);
        linearLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        linearLayout.setDividerDrawable(ContextCompat.getDrawable(this, R.drawable.devider_item_vertical));

        binding.list.setLayoutManager(new LinearLayoutManager(this));
        gearAdapter = new StockGearAdapter(this, stockGearBeanList);
        // With five ask levels, rows 0 to 4 hold the asks from the fifth level down to the first,
        // so index 4 is the last ask row, just above the first bid.
        gearAdapter.setLinePosition(4);
        binding.list.setAdapter(gearAdapter);

        // Built now but only attached when the second detail tab is selected.
        tradeDetailAdapter = new TradeDetailAdapter(this, tradeDetailBeanList);

        // The watched state starts from the local watch-list table, matched by symbol, before the
        // user can toggle it.
        List<OrderFreeStock> stockList = OrderFreeStockUtils.loadAll();
        for (OrderFreeStock stock : stockList) {
            if (symbol.equals(stock.getSymbol())) {
                view.setFocus(true);
                break;
            }
        }
        // type is 0 at this point, so this first request is quoteTime for the intraday chart.
        quoteHistory(type);
        viewModel.quoteDetail(symbol);
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.llFold).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles the handicap panel between VISIBLE and GONE; INVISIBLE is never set, so
                // any non-GONE state collapses it.
                if (binding.llHandicap.getVisibility() == View.GONE) {
                    binding.llHandicap.setVisibility(View.VISIBLE);
                } else {
                    binding.llHandicap.setVisibility(View.GONE);
                }
            }
        });
        RxView.clicks(binding.llChoice).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Not logged in sends the user to login without changing the watched state.
                if (!PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(LoginActivity.class);
                    return;
                }
                // Only the request is sent here. The watched state, local table and refresh event
                // change in requestSuccess, and only when the reply list is non-empty.
                if (view.isFocus()) {
                    viewModel.symbolMyDel(productId);
                } else {
                    viewModel.symbolMyAdd(productId);
                }
            }
        });

        binding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                type = tab.getPosition();
                // Position 4 does not request data itself; the popup's choice sets the real minute
                // type and sends the request.
                if (tab.getPosition() == 4) {
                    showMinutePopupWindow(tab);
                } else {
                    quoteHistory(type);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the minute tab reopens the popup so another interval can be picked;
            // reselecting the other tabs does nothing.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                type = tab.getPosition();
                if (tab.getPosition() == 4) {
                    showMinutePopupWindow(tab);
                }
            }
        });

        binding.tabDetail.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0) {
                    binding.list.setAdapter(gearAdapter);
                } else if (tab.getPosition() == 1) {
                    binding.list.setAdapter(tradeDetailAdapter);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        RxView.clicks(binding.bOne).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Both trade buttons pass the same extras and differ only in "type" (0 here, 1 for
                // bFive). The string keys match the values of the STOCK_ and PRODUCT_ constants.
                if (PreferencesUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 0);
                    bundle.putString("stockName", view.getStockName());
                    bundle.putString("stockCode", view.getStockCode());
                    bundle.putString("stockId", symbol);
                    bundle.putString("productCode", productCode);
                    bundle.putString("productId", productId);
                    mStartActivity(BuyInActivity.class, bundle);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });
        RxView.clicks(binding.bFive).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (PreferencesUtil.getInstance().isLogin()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    bundle.putString("stockName", view.getStockName());
                    bundle.putString("stockCode", view.getStockCode());
                    bundle.putString("stockId", symbol);
                    bundle.putString("productCode", productCode);
                    bundle.putString("productId", productId);
                    mStartActivity(BuyInActivity.class, bundle);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });
    }

    private void init() {
        // Must run after stockClass and transaction are read from the extras. Class 1 hides the
        // detail section, and transaction 0 hides the launch bar.
        if (stockClass == 1) {
            binding.llDetail.setVisibility(View.GONE);
        }
        if (transaction == 0) {
            binding.llLaunch.setVisibility(View.GONE);
        }
    }

    private void initStockBean(StockBean bean) {
        stockBean = bean;
        view.setStockBean(stockBean);
        QuoteVOBean quote = stockBean.getQuoteVO();
        // Asks are walked from the last index down. With five levels the rows read 卖5 to 卖1, and
        // the bids then follow as 买1 to 买5. Prices become text with Float's string form (12.5
        // becomes "12.5"), and volumes are truncated to int (1234.9 becomes "1234"). Rows are
        // appended, not replaced.
        for (int i = quote.getAsk().size() - 1; i >= 0; i--) {
            float ask = quote.getAsk().get(i);
            float askVolume = quote.getAskQty().get(i);

            StockGearBean gearBean = new StockGearBean();

            gearBean.setGear("卖" + (i + 1));
            gearBean.setBid(ask + "");
            gearBean.setVolume("" + (int) (askVolume));
            stockGearBeanList.add(gearBean);
        }
        for (int i = 0; i < quote.getBid().size(); i++) {
            float bid = quote.getBid().get(i);
            float bidVolume = quote.getBidQty().get(i);

            StockGearBean gearBean = new StockGearBean();

            gearBean.setGear("买" + (i + 1));
            gearBean.setBid(bid + "");
            gearBean.setVolume("" + (int) (bidVolume));
            stockGearBeanList.add(gearBean);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    /**
     * 分钟选择窗口
     */
    private void showMinutePopupWindow(final TabLayout.Tab tab) {
        // A new popup is built on each call. The chosen bean's type replaces the tab position in
        // type, and its label replaces the fifth tab's text.
        final MinutePopupWindow popupWindow = new MinutePopupWindow(getApplicationContext());
        popupWindow.setOnMinuteChoiceListener(new MinutePopupWindow.OnMinuteChoiceListener() {
            @Override
            public void onMinuteChoice(MinutePopupWindow.MinuteBean bean) {
                type = bean.getType();
                quoteHistory(type);
                tab.setText(bean.getMinute());
                popupWindow.dismiss();
            }
        });
        popupWindow.showAsDropDown(binding.llTab, 0, 2);
    }

    public void reflex(final TabLayout tabLayout) {
        // Posted so it runs after the tab strip is laid out, when label widths can be read.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                try {
                    LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
                    int dp10 = Utils.getScaleByDensity(getApplicationContext(), 15);
                    for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                        View tabView = mTabStrip.getChildAt(i);

                        //拿到tabView的mTextView属性
                        Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                        mTextViewField.setAccessible(true);

                        TextView mTextView = (TextView) mTextViewField.get(tabView);

                        tabView.setPadding(0, 0, 0, 0);
                        //测量mTextView的宽度，tab宽度与文字宽度一致
                        int width = mTextView.getWidth();
                        // A zero width means the label is not laid out yet. measure(0, 0) asks for
                        // an unspecified size, so the measured width is the text's natural width.
                        if (width == 0) {
                            mTextView.measure(0, 0);
                            width = mTextView.getMeasuredWidth();
                        }
                        //设置tab左右间距
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                        // Each tab becomes exactly as wide as its label, with padding removed. The
                        // margin on each side is the value getScaleByDensity returns for 15.
                        params.width = width;
                        params.leftMargin = dp10;
                        params.rightMargin = dp10;
                        tabView.setLayoutParams(params);

                        tabView.invalidate();
                    }

                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        // Each reply is chosen by its tag and cast to the list type that tag carries; an empty add
        // or delete reply leaves the state unchanged.
        if ("symbolMyAdd".equals(tag)) {
            List<SymbolMyAddBean> beanList = (List<SymbolMyAddBean>) value;
            if (beanList.size() != 0) {
                view.setFocus(true);
                showToast("添加关注");
                OrderFreeStock stock = new OrderFreeStock();
                stock.setProductId(productId);
                stock.setSymbol(symbol);
                stock.setStockName(stockName);
                stock.setStockCode(stockCode);
                OrderFreeStockUtils.insert(stock);

                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
            }
        } else if ("symbolMyDel".equals(tag)) {
            List<SymbolMyDelBean> beanList = (List<SymbolMyDelBean>) value;
            if (beanList.size() != 0) {
                view.setFocus(false);
                showToast("取消关注");
                // The local row is removed by name and code, while the add path stores symbol and
                // productId as well.
                OrderFreeStockUtils.delete(stockName, stockCode);

                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
            }
        } else if ("quoteHistory".equals(tag) || "quoteTime".equals(tag)) {
            List<QuoteHistoryBean> beanList = (List<QuoteHistoryBean>) value;
            List<ChartData> dataList = new ArrayList<>();
            for (QuoteHistoryBean bean : beanList) {
                ChartData chartData = new ChartData();
                chartData.close = bean.getClose();
                chartData.date = getTime(bean.getTime());
                chartData.high = bean.getHigh();
                chartData.low = bean.getLow();
                chartData.open = bean.getOpen();
                chartData.vol = bean.getVolume();
                dataList.add(chartData);
            }
            // Period 0 draws the intraday line; every other period, the minute ones included,
            // draws MA candles.
            if (type == 0) {
                upChartManager.setGraphType(GraphType.Type.SHARETIME);
            } else {
                upChartManager.setGraphType(GraphType.Type.MA);
            }
            upChartManager.setHistoryData(dataList);
            downChartManager.setHistoryData(dataList);
            // The first chart reply of any period subscribes to live pushes for symbol; later
            // period changes reuse that subscription.
            if (!isSubscribe) {
                isSubscribe = true;
                SubscribeUtils.sendSubscribeMessage(symbol);
            }
        } else if ("quoteDetail".equals(tag)) {
            List<QuoteDetailBean> beanList = (List<QuoteDetailBean>) value;
            tradeDetailBeanList.addAll(beanList);
            tradeDetailAdapter.notifyDataSetChanged();
        } else if ("quoteNow".equals(tag)) {
            // Only the first QuoteVOBean is used. The adapter already exists on this path, so it
            // must be notified after initStockBean fills the list.
            List<QuoteVOBean> stockBeanList = (List<QuoteVOBean>) value;
            if (stockBeanList.size() != 0) {
                StockBean stockBean = new StockBean();
                stockBean.setQuoteVO(stockBeanList.get(0));
                initStockBean(stockBean);
                gearAdapter.notifyDataSetChanged();
            }
        }
    }

    private void quoteHistory(int type) {
        // Maps type to a server k-line name. Any unmatched type keeps the default "ONE_MIN_KLINE";
        // for example, 6 becomes "THIRTY_MIN_KLINE".
        String klineType = "ONE_MIN_KLINE";
        switch (type) {
            case 0:
                klineType = "ONE_MIN_KLINE";
                break;
            case 1:
                klineType = "DAY_KLINE";
                break;
            case 2:
                klineType = "WEEK_KLINE";
                break;
            case 3:
                klineType = "MONTH_KLINE";
                break;
            case 4:
                klineType = "TWO_HOUR_KLINE";
                break;
            case 5:
                klineType = "ONE_HOUR_KLINE";
                break;
            case 6:
                klineType = "THIRTY_MIN_KLINE";
                break;
            case 7:
                klineType = "FIFTEEN_MIN_KLINE";
                break;
            case 8:
                klineType = "FIVE_MIN_KLINE";
                break;
            case 9:
                klineType = "ONE_MIN_KLINE";
                break;
        }
        // Period 0 goes to the separate intraday request and ignores klineType.
        if (type == 0) {
            viewModel.quoteTime(symbol);
        } else {
            viewModel.quoteHistory(symbol, klineType);
        }
    }

    /**
     * time is in seconds, so it is multiplied by 1000 for Date. Formatting uses the device's
     * default time zone; for example, 3600 is "01:00" in UTC.
     */
    private String getTime(long time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(new Date(time * 1000));
    }

    private void initChart() {
        //不显示X坐标
        XAxis xAxis = binding.chartDown.getXAxis();
        xAxis.setEnabled(false);
        //y轴左边显示
        MyLeftMarkerView leftMarkerView = new MyLeftMarkerView(this, R.layout.mymarkerview);

        new MyHMarkerView(this, R.layout.mymarkerview_line);

        //x轴底部显示
        MyBottomMarkerView bottomMarkerView = new MyBottomMarkerView(this, R.layout.mymarkerview);

        // The upper chart's markers get the live data list of upChartManager, so they read the
        // same points the manager draws.
        binding.chartUp.setMarker(leftMarkerView, bottomMarkerView, upChartManager.getDataManager().getDataList());
        // Each chart's gesture listener is given the other chart, so both charts are linked in
        // each direction.
        binding.chartUp.setOnChartGestureListener(new CoupleChartGestureListener(binding.chartUp, new Chart[]{binding.chartDown}));
        binding.chartDown.setOnChartGestureListener(new CoupleChartGestureListener(binding.chartDown, new Chart[]{binding.chartUp}));

        binding.chartUp.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {

            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Selecting a value on the upper chart applies that highlight back to the upper
                // chart.
                binding.chartUp.highlightValue(h);
            }

            @Override
            public void onNothingSelected() {
            }
        });

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//定义接收方法
    public void onQuoteRequestEvent(QuoteRequestEvent event) {
        // A push may carry many symbols, and only bodies for this screen's symbol are used. Each
        // one updates the header quote and appends one live point, with the last price as close,
        // to both charts.
        for (QuoteRealPushBody body : event.getQuoteList()) {
            if (symbol.equals(body.getSymbol())) {
                Quote quote = body.getQuote();
                view.setQuote(quote);

                ChartData chartData = new ChartData();
                chartData.close = quote.getLast();
                chartData.date = getTime(quote.getTime());
                chartData.high = quote.getHigh();
                chartData.low = quote.getLow();
                chartData.open = quote.getOpen();
                chartData.vol = quote.getVolume();
                upChartManager.addLiveData(chartData);
                downChartManager.addLiveData(chartData);

                // Unlike initStockBean, a push replaces the bid/ask rows: the list is cleared and
                // rebuilt in the same order, from the highest ask level down and then from the
                // first bid up.
                stockGearBeanList.clear();
                for (int i = quote.getAskList().size() - 1; i >= 0; i--) {
                    float ask = quote.getAskList().get(i);
                    float askVolume = quote.getAskQtyList().get(i);

                    StockGearBean gearBean = new StockGearBean();

                    gearBean.setGear("卖" + (i + 1));
                    gearBean.setBid(ask + "");
                    gearBean.setVolume("" + (int) (askVolume));
                    stockGearBeanList.add(gearBean);
                }
                for (int i = 0; i < quote.getBidList().size(); i++) {
                    float bid = quote.getBidList().get(i);
                    float bidVolume = quote.getBidQtyList().get(i);

                    StockGearBean gearBean = new StockGearBean();

                    gearBean.setGear("买" + (i + 1));
                    gearBean.setBid(bid + "");
                    gearBean.setVolume("" + (int) (bidVolume));
                    stockGearBeanList.add(gearBean);
                }
                gearAdapter.notifyDataSetChanged();
            }
        }
    }
}
