/*
 * Shows the weekly best records as a divided RecyclerView list. initData attaches an adapter over
 * list and requests page 1 through greateViews. The result comes back in requestSuccess under
 * "greateViews" and is appended to the list. Nothing in this file requests the list again.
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

import com.ralratia.adapter.WeekBestAdapter;
import com.ralratia.base.BaseFragment;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.mvvm.view.WeekBestView;
import com.ralratia.mvvm.viewmodel.WeekBestViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.FragmentWeekBestBinding;

import java.util.ArrayList;
import java.util.List;

public class WeekBestFragment extends BaseFragment<WeekBestViewModel, WeekBestView> {
    private FragmentWeekBestBinding binding;
    /**
     * The adapter holds this same list instance, so rows must be added in place for
     * notifyDataSetChanged to show them.
     */
    List<WeekBestBean> list = new ArrayList<>();
    private WeekBestAdapter adapter;
    /**
     * Page number sent to greateViews; it starts at 1 and nothing in this file changes it.
     */
    private int page = 1;

    /**
     * Used when the system recreates the fragment; this constructor sets no title.
     */
    public WeekBestFragment() {
    }

    /**
     * The title set here is the label the home pager shows on this tab.
     */
    @SuppressLint("ValidFragment")
    public WeekBestFragment(String title) {
        this.setTitle(title);
    }

    @Override
    public View bindView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        viewModel = new WeekBestViewModel(getActivity());
        view = new WeekBestView();
        // Without this listener, request results would not reach requestSuccess.
        viewModel.setRequestListener(this);

        binding = FragmentWeekBestBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        binding.rvList.setLayoutManager(new LinearLayoutManager(getActivity()));
        //设置Item分割符
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.devider_item));
        binding.rvList.addItemDecoration(dividerItemDecoration);
        adapter = new WeekBestAdapter(getActivity(), list);
        binding.rvList.setAdapter(adapter);
        viewModel.greateViews(page);
    }

    @Override
    public void initWidgetAction() {
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("greateViews".equals(tag)) {
            List<WeekBestBean> weekBestBeans = (List<WeekBestBean>) value;
            // Rows are appended to what the list already holds, whereas StrategyDynamicFragment
            // clears its list first.
            list.addAll(weekBestBeans);
            adapter.notifyDataSetChanged();
        }
    }
}
