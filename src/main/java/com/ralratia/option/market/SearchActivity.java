/*
 * Lets the user search stocks, showing saved search records and a grid of hot keywords before a
 * search and the results after it. Each record or result gets focus true when a stored self-chosen
 * stock has the same name and code, and false otherwise. A search starts from the search button or
 * from a HotSearchEvent on the event bus. Both the results and the hot keywords come back through
 * requestSuccess, told apart by tag. Callers may pass TYPE in the extras, and getType returns it,
 * defaulting to MARKET.
 */
package com.ralratia.option.market;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.HotSearchAdapter;
import com.ralratia.adapter.SearchAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.eventbus.HotSearchEvent;
import com.ralratia.greendao.entity.OrderFreeStock;
import com.ralratia.greendao.entity.SearchRecord;
import com.ralratia.greendao.utils.OrderFreeStockUtils;
import com.ralratia.greendao.utils.SearchRecordUtils;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.mvvm.view.SearchView;
import com.ralratia.mvvm.viewmodel.SearchViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySearchBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseAppCompatActivity<SearchViewModel, SearchView> {
    /**
     * Extras key for the screen type, whose values are MARKET and OPTION.
     */
    public static final String TYPE = "type";
    public static final int MARKET = 1028;
    public static final int OPTION = 1027;
    private ActivitySearchBinding binding;
    private HotSearchAdapter hotSearchAdapter;

    private SearchAdapter searchAdapter;
    private int type = MARKET;
    private final String TAG = SearchActivity.class.getSimpleName();
    private List<SearchBean> list = new ArrayList<>();

    private List<HotSearchBean> searchBeanList = new ArrayList<>();

    @Override
    public void bindView() {
        viewModel = new SearchViewModel(this);
        view = new SearchView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        binding.setView(view);

        EventUtils.register(this);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey(TYPE)) {
            // Missing extras or a missing key leave type at MARKET.
            type = bundle.getInt(TYPE, MARKET);
        }

        List<SearchRecord> searchRecordList = SearchRecordUtils.loadAll();
        // With no records the record section is hidden and list stays empty.
        if (searchRecordList == null || searchRecordList.size() == 0) {
            binding.llSearchRecord.setVisibility(View.GONE);
        } else {
            // The stored stocks are loaded once, and each record is matched against them by name
            // and code; the first match ends the inner loop.
            List<OrderFreeStock> stockList = OrderFreeStockUtils.loadAll();
            for (SearchRecord record : searchRecordList) {
                boolean isFind = false;
                for (OrderFreeStock stock : stockList) {
                    if (record.getStockName().equals(stock.getStockName()) && record.getSotckCode().equals(stock.getStockCode())) {
                        // A matched record also copies class and transaction, while an unmatched
                        // one below sets only name, code and symbol.
                        SearchBean bean = new SearchBean();
                        bean.setStockName(record.getStockName());
                        bean.setStockCode(record.getSotckCode());
                        bean.setSymbol(record.getSymbol());
                        bean.setStockClass(record.getStockClass());
                        bean.setTransaction(record.getTransaction());
                        bean.setFocus(true);
                        list.add(bean);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    SearchBean bean = new SearchBean();
                    bean.setStockName(record.getStockName());
                    bean.setStockCode(record.getSotckCode());
                    bean.setSymbol(record.getSymbol());
                    bean.setFocus(false);
                    list.add(bean);
                }
            }
        }

        binding.list.setPullRefreshEnabled(false);
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_item));
        binding.list.addItemDecoration(dividerItemDecoration);
        searchAdapter = new SearchAdapter(this, list);
        binding.list.setAdapter(searchAdapter);


        binding.hotList.setPullRefreshEnabled(false);
        binding.hotList.setLoadingMoreEnabled(false);
        // Hot keywords are laid out three per row, and the same divider object is reused for both
        // lists.
        binding.hotList.setLayoutManager(new GridLayoutManager(this, 3));
        binding.hotList.addItemDecoration(dividerItemDecoration);
        hotSearchAdapter = new HotSearchAdapter(this, searchBeanList);
        binding.hotList.setAdapter(hotSearchAdapter);

        // Only hot keywords are requested at start; they arrive in requestSuccess tagged
        // "symbolHot".
        viewModel.symbolHot();
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.llDelete).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TwoButtonDialog dialog = new TwoButtonDialog(SearchActivity.this);
                dialog.setContent("清空搜索记录");
                dialog.setOnTwoButtonOkClickListener(new TwoButtonDialog.OnTwoButtonOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // On confirm, every stored record is deleted before the section is hidden
                        // and the shown list emptied.
                        dialog.dismiss();
                        SearchRecordUtils.deleteAll();
                        binding.llSearchRecord.setVisibility(View.GONE);
                        list.clear();
                        searchAdapter.notifyDataSetChanged();
                    }
                });
                dialog.show();
            }
        });
        RxView.clicks(binding.tvSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Trimmed, so input of only spaces counts as empty and shows a toast instead of
                // searching.
                String content = binding.etSearch.getText().toString().trim();
                if (content.isEmpty()) {
                    showToast("请输入搜索内容");
                } else {
                    search(content);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotSearchEvent(HotSearchEvent event) {
        // Puts the hot keyword in the box with the cursor at its end before searching with it.
        binding.etSearch.setText(event.hotKey);
        binding.etSearch.setSelection(event.hotKey.length());
        search(event.hotKey);
    }

    private void search(String key) {
        // The record section is reused for results: the hot keywords and the clear-records row are
        // hidden and the section shown.
        binding.llHotSearch.setVisibility(View.GONE);
        binding.llDeleteRecord.setVisibility(View.GONE);
        binding.llSearchRecord.setVisibility(View.VISIBLE);
        // The answer arrives later in requestSuccess tagged "symbolSearch".
        viewModel.search(key);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("symbolSearch".equals(tag)) {
            // Replaces the whole shown list with the results, each flagged by the same
            // name-and-code match used for records.
            List<SearchBean> searchBeanList = (List<SearchBean>) value;
            list.clear();
            List<OrderFreeStock> stockList = OrderFreeStockUtils.loadAll();
            for (SearchBean searchBean : searchBeanList) {
                boolean isFind = false;
                for (OrderFreeStock stock : stockList) {
                    if (searchBean.getStockName().equals(stock.getStockName())
                            && searchBean.getStockCode().equals(stock.getStockCode())) {
                        searchBean.setFocus(true);
                        list.add(searchBean);
                        isFind = true;
                        break;
                    }
                }
                if (!isFind) {
                    searchBean.setFocus(false);
                    list.add(searchBean);
                }
            }
            searchAdapter.notifyDataSetChanged();
        } else if ("symbolHot".equals(tag)) {
            List<HotSearchBean> hotSearchBeanList = (List<HotSearchBean>) value;
            // Hot keywords are appended without clearing, so each "symbolHot" answer adds to those
            // already shown.
            this.searchBeanList.addAll(hotSearchBeanList);
            hotSearchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void requestFail(Throwable error) {

    }

    public int getType() {
        return type;
    }
}
