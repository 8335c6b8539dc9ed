/*
 * Shows the strategy feed as a divided RecyclerView list. initData attaches an adapter over list
 * and requests getPolicyTrends; the result arrives in requestSuccess under "productTrendsViews"
 * and replaces the list contents. While its view exists, the fragment is registered on EventBus,
 * and a STRATEGTDYNAMIC PageRefreshEvent, posted by HomeFragment's pull-to-refresh, repeats the
 * request.
 */
package com.ralratia.option.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.adapter.StrategyDynamicAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.mvvm.view.StrategyDynamicView;
import com.ralratia.mvvm.viewmodel.StrategyDynamicViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentStrategyDynamicBinding;
import com.ralratia.utils.EventUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StrategyDynamicFragment extends BaseFragment<StrategyDynamicViewModel, StrategyDynamicView> {
    private FragmentStrategyDynamicBinding binding;
    /**
     * The adapter holds this same list instance, so it must be changed in place with clear and
     * addAll, not reassigned, or the adapter keeps showing the old list.
     */
    List<StrategyDynamicBean> list = new ArrayList<>();
    private StrategyDynamicAdapter adapter;

    /**
     * Used when the system recreates the fragment; this constructor sets no title.
     */
    public StrategyDynamicFragment() {
    }

    /**
     * The title set here is what the home pager's getPageTitle shows on this tab.
     */
    @SuppressLint("ValidFragment")
    public StrategyDynamicFragment(String title) {
        this.setTitle(title);
    }

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new StrategyDynamicViewModel(mContext);
        view = new StrategyDynamicView();
        // Without this listener, request results would not reach requestSuccess.
        viewModel.setRequestListener(this);

        binding = FragmentStrategyDynamicBinding.inflate(inflater);
        binding.setView(view);

        // Pairs with the unregister in onDestroyView, so refresh events reach this fragment only
        // while its view exists.
        EventUtils.register(this);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Item分割符
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.devider_item));
        binding.rvList.addItemDecoration(dividerItemDecoration);
        adapter = new StrategyDynamicAdapter(getActivity(), list);
        binding.rvList.setAdapter(adapter);
        viewModel.getPolicyTrends();
    }

    @Override
    public void initWidgetAction() {
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("productTrendsViews".equals(tag)) {
            // Clearing first makes a refresh replace the rows instead of adding to them; for
            // example, 10 rows followed by a response of 8 leaves 8.
            list.clear();
            List<StrategyDynamicBean> strategyDynamicBeans = (List<StrategyDynamicBean>) value;
            list.addAll(strategyDynamicBeans);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventUtils.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPageRefreshEvent(PageRefreshEvent event) {
        // Refresh events of any other type are ignored.
        if (event.type == PageRefreshEvent.STRATEGTDYNAMIC) {
            viewModel.getPolicyTrends();
        }
    }
}
