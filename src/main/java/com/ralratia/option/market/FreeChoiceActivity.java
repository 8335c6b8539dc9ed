/*
 * Offers recommended stocks in a two-column grid and stores the ones the user picks. initData
 * requests the recommendations. requestSuccess tells the two replies apart by the type of their
 * first element: it appends recommendations to the grid, or, for the add reply, saves the added
 * stocks locally. The OK button records the highest stored id in lastStockId before sending the
 * chosen product ids, so the saved stocks get ids after it. Once they are saved, a page refresh
 * event is sent and the screen closes.
 */
package com.ralratia.option.market;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.FreeChoiceAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.http.bean.FreeChoiceBean;
import com.ralratia.http.bean.SymbolMyAddBean;
import com.ralratia.mvvm.view.FreeChoiceView;
import com.ralratia.mvvm.viewmodel.FreeChoiceViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityFreeChoiceBinding;
import com.ralratia.option.main.MainActivity;
import com.ralratia.utils.EventUtils;
import com.ralratia.widget.GridDividerItemDecoration;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 自由选股
 */
public class FreeChoiceActivity extends BaseAppCompatActivity<FreeChoiceViewModel, FreeChoiceView> {

    private final String TAG = FreeChoiceActivity.class.getSimpleName();
    private ActivityFreeChoiceBinding binding;
    private FreeChoiceViewModel viewModel;
    private FreeChoiceAdapter mAdapter;
    private List<FreeChoiceBean> list = new ArrayList<>();
    /**
     * Highest local id found the last time OK was pressed. It is 0 when nothing is stored.
     */
    private long lastStockId = 0;

    @Override
    public void bindView() {
        viewModel = new FreeChoiceViewModel(this);
        view = new FreeChoiceView();
        viewModel.setRequestListener(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_free_choice);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        binding.list.setLayoutManager(new GridLayoutManager(this, 2));
        GridDividerItemDecoration gridDividerItemDecoration = new GridDividerItemDecoration(this, 1, ContextCompat.getColor(this, R.color.gray_f2f2f2));
        binding.list.addItemDecoration(gridDividerItemDecoration);
        mAdapter = new FreeChoiceAdapter(this, list);
        binding.list.setAdapter(mAdapter);
        viewModel.symbolRecommend();
    }

    @Override
    public void initWidgetAction() {
        // Row height comes from the container's measured height, which is 0 before the first
        // layout pass. So it is read 200 ms later through this handler.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                setItemHeight(binding.llContain.getMeasuredHeight());
            }
        };
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 200);

        RxView.clicks(binding.tvSkip).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(MainActivity.class);
            }
        });

        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (mAdapter.getSelectedStock().size() == 0) {
                    showToast("请选择你感兴趣的股票");
                } else {
                    List<OrderFreeStock> stockList = OrderFreeStockUtils.loadAll();
                    // Scans for the highest stored id. With stored ids 3 and 7, lastStockId
                    // becomes 7; with none stored, it stays 0.
                    long id = 0;
                    for (OrderFreeStock stock : stockList) {
                        if (stock.getId() > id) {
                            id = stock.getId();
                        }
                    }
                    lastStockId = id;
                    List<FreeChoiceBean> list = mAdapter.getSelectedStock();
                    String[] productIdArray = new String[list.size()];
                    for (int i = 0; i < list.size(); i++) {
                        productIdArray[i] = list.get(i).getProductId();
                    }
                    viewModel.symbolMyAdd(productIdArray);
                }
            }
        });
    }

    private void setItemHeight(int height) {
        // Each row gets a quarter of the container height, so four rows of the two-column grid
        // fill it. With integer division, 803 px gives 200 px.
        int h = height / 4;
        mAdapter.setHeight(h);
    }

    @Override
    public void requestSuccess(Object value) {
        // Empty replies are ignored, since the reply type is read from the first element.
        if (value instanceof List && ((List) value).size() != 0) {
            if (((List) value).get(0) instanceof FreeChoiceBean) {
                List<FreeChoiceBean> freeChoiceBeans = (List<FreeChoiceBean>) value;
                // Recommendations are appended to any already shown rather than replacing them.
                list.addAll(freeChoiceBeans);
                mAdapter.notifyDataSetChanged();
            } else if (((List) value).get(0) instanceof SymbolMyAddBean) {
                List<SymbolMyAddBean> list = (List<SymbolMyAddBean>) value;
                List<OrderFreeStock> freeStockList = new ArrayList<>();
                // Order restarts at 0 for each reply and ids continue after the highest stored id;
                // both follow the server's order.
                int order = 0;
                // With lastStockId 7 and three added stocks, the new ids are 8, 9 and 10, with
                // orders 0, 1 and 2.
                long id = lastStockId + 1;
                for (SymbolMyAddBean bean : list) {
                    OrderFreeStock stock = new OrderFreeStock();
                    stock.setId(id);
                    stock.setOrder(order);
                    stock.setStockName(bean.getStockName());
                    stock.setStockCode(bean.getStockCode());
                    stock.setSymbol(bean.getSymbol());
                    stock.setProductId(bean.getProductId());
                    freeStockList.add(stock);
                    order++;
                    id++;
                }
                // Stocks are stored only after the server confirms the add. The refresh event then
                // lets the list page reload them.
                OrderFreeStockUtils.insert(freeStockList);
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.FREE_CHOICE));
                finish();
            }
        }
    }
}
