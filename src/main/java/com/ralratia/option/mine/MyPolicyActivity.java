/*
 * Lists the user's completed strategies in a RecyclerView, requesting one page from the view model
 * at start and appending the returned items. mList is shared with the adapter, so the adapter
 * shows each append once notifyDataSetChanged is called.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.ralratia.adapter.PolicyFinishAdapter;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.http.bean.ProductTacticsViewsBean;
import com.ralratia.mvvm.view.MyPolicyView;
import com.ralratia.mvvm.viewmodel.MyPolicyViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityMyPolicyBinding;

import java.util.ArrayList;
import java.util.List;

//已完成策略
public class MyPolicyActivity extends BaseAppCompatActivity<MyPolicyViewModel, MyPolicyView> {

    private ActivityMyPolicyBinding binding;
    /**
     * Page number passed to the request; only page 1 is requested in this class.
     */
    private int page = 1;
    /**
     * Owned by the activity and handed to the adapter, which renders this same list.
     */
    private List<PolicyExecuteBean> mList = new ArrayList<>();
    private PolicyFinishAdapter mAdapter;

    @Override
    public void bindView() {
        viewModel = new MyPolicyViewModel(this);
        view = new MyPolicyView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_policy);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("已完成策略");
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PolicyFinishAdapter(this, mList);
        binding.list.setAdapter(mAdapter);
        // The request is sent after the adapter is attached, so the response can fill the list
        // straight away.
        viewModel.productTacticsViews(page);
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String type) {
        if ("productTacticsViews".equals(type)) {
            ProductTacticsViewsBean bean = (ProductTacticsViewsBean) object;
            // Items are appended rather than replaced, so a second response would extend the list.
            mList.addAll(bean.getList());
            mAdapter.notifyDataSetChanged();
            // The empty view is shown only if the list is still empty after appending, for example
            // when the first page returns zero items.
            if (mList.size()==0){
                binding.relative.showEmptyView();
            }
        }
    }
}
