/*
 * Lists balance payment records page by page: initData sets up the list with load-more only and
 * requests page 1, onLoadMore asks for the next page while pages remain, and requestSuccess
 * appends each returned page to the list behind the adapter. The page and totalPage fields carry
 * the paging state between those calls, and totalPage is taken from each response.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.ralratia.adapter.BalancePayAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.mvvm.view.BalancePayView;
import com.ralratia.mvvm.viewmodel.BalancePayViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBalPayListBinding;

import java.util.ArrayList;
import java.util.List;

public class BalancePayListActivity extends BaseAppCompatActivity<BalancePayViewModel, BalancePayView> {

    private ActivityBalPayListBinding binding;
    private BalancePayAdapter adapter;
    /**
     * Pages are numbered from 1; page is advanced before the next request is sent.
     */
    private int page = 1;
    /**
     * Stays 0 until the first response arrives, so load-more sends nothing before then.
     */
    private int totalPage = 0;
    private List<PaymentSearchBean.PaymentSearchItemBean> list = new ArrayList<>();

    @Override
    public void bindView() {
        viewModel = new BalancePayViewModel(this);
        view = new BalancePayView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_bal_pay_list);
        binding.setView(view);
    }

    @Override
    public void initData() {

        viewModel.setTitle(getString(R.string.balance_pay_detail));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Pull-to-refresh is off, so onRefresh never has to reset paging.
        binding.rvList.setPullRefreshEnabled(false);
        binding.rvList.setLoadingMoreEnabled(true);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration devider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        devider.setDrawable(ContextCompat.getDrawable(this, R.drawable.devider_item));
        binding.rvList.addItemDecoration(devider);
        adapter = new BalancePayAdapter(this,list);
        binding.rvList.setAdapter(adapter);

        // The loading overlay is dismissed when the first "paymentSearch" response arrives.
        binding.relative.showLoading();
        viewModel.paymentSearch(page);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {
        binding.rvList.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // With totalPage 3, page goes 1 → 2 → 3, then 3 < 3 is false and no further
                // request goes out.
                if (page < totalPage) {
                    page ++;
                    viewModel.paymentSearch(page);
                }
            }
        });

    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("paymentSearch".equals(tag)){
            binding.relative.dismissLoading();
            PaymentSearchBean beans = (PaymentSearchBean) value;
            // An empty page shows the empty view and leaves the list untouched.
            if(beans.getList().size() == 0) {
                binding.relative.showEmptyView();
            }else {
                // Appends rather than replaces, so the list grows page by page; loadMoreComplete
                // ends the footer's loading state.
                list.addAll(beans.getList());
                adapter.notifyDataSetChanged();
                binding.rvList.loadMoreComplete();
            }
            totalPage = beans.getTotalPage();
            // Once the last page has arrived the footer switches to its no-more state; with
            // totalPage 1 this happens after the first response.
            if (page == totalPage) {
                binding.rvList.setNoMore(true);
            }
        }
    }
}
