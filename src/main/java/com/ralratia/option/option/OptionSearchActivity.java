/*
 * Search screen for options: it first shows hot search keys in a three-column list and swaps in
 * search results once a query runs. A query starts from the search button or from a HotSearchEvent
 * received over EventBus. Both paths end in search, which hides the hot section and asks the view
 * model. Results return through requestSuccess, tagged "symbolSearch" or "symbolHot", and are
 * copied into the lists the two adapters were built on.
 */
package com.ralratia.option.option;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.adapter.HotOptionSearchAdapter;
import com.ralratia.adapter.OptionSearchAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.HotSearchEvent;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.mvvm.view.OptionSearchView;
import com.ralratia.mvvm.viewmodel.SearchViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityOptionSearchBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OptionSearchActivity extends BaseAppCompatActivity<SearchViewModel,OptionSearchView> {
    private ActivityOptionSearchBinding binding;
    private OptionSearchAdapter searchAdapter;
    private HotOptionSearchAdapter hotSearchAdapter;
    private final String TAG = OptionSearchActivity.class.getSimpleName();
    /**
     * Backing list shared with searchAdapter; requestSuccess changes it in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<SearchBean> list = new ArrayList<>();
    /**
     * Backing list of hotSearchAdapter; hot results are appended to it, not replaced.
     */
    private List<HotSearchBean> hotSearchBeanList = new ArrayList<>();

    @Override
    public void bindView() {
        viewModel = new SearchViewModel(this);
        view = new OptionSearchView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_option_search);
        binding.setView(view);
        EventUtils.register(this);
    }

    @Override
    public void initConfigView() {
    }

    @Override
    public void initData() {
        // The same RecyclerView shows both hot keys and results, so paging and pull-refresh stay
        // off and the three-column grid applies to both.
        binding.list.setPullRefreshEnabled(false);
        binding.list.setLoadingMoreEnabled(false);
        binding.list.setLayoutManager(new GridLayoutManager(this,3));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this,DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(this,R.drawable.devider_item));
        binding.list.addItemDecoration(itemDecoration);
        hotSearchAdapter = new HotOptionSearchAdapter(this,hotSearchBeanList);
        binding.list.setAdapter(hotSearchAdapter);
        // Built now but attached only when search runs, so the hot list is what appears first.
        searchAdapter = new OptionSearchAdapter(this,list);
        viewModel.symbolHot();
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.tvSearch).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String content = binding.etSearch.getText().toString().trim();
                if (content.isEmpty()){
                    showToast("请输入搜索内容");
                }else {
                    search(content);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHotSearchEvent(HotSearchEvent event){
        // Puts the hot key in the field with the cursor at its end, then searches for it as if it
        // had been typed.
        binding.etSearch.setText(event.hotKey);
        binding.etSearch.setSelection(event.hotKey.length());
        search(event.hotKey);
    }

    /**
     * 搜索
     * @param key
     */
    private void search(String key){
        binding.llHotSearch.setVisibility(View.GONE);
        binding.list.setAdapter(searchAdapter);
        viewModel.search(key);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventUtils.unregister(this);
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("symbolSearch".equals(tag)){
            List<SearchBean> searchBeanList = (List<SearchBean>) value;
            // Each search result replaces the previous rows rather than adding to them.
            list.clear();
            list.addAll(searchBeanList);
            searchAdapter.notifyDataSetChanged();
        }else if ("symbolHot".equals(tag)){
            List<HotSearchBean> searchBeans = (List<HotSearchBean>) value;
            hotSearchBeanList.addAll(searchBeans);
            hotSearchAdapter.notifyDataSetChanged();
        }
    }
}
