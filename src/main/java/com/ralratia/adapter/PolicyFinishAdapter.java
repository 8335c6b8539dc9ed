/*
 * Displays PolicyExecuteBean entries in the item_policy_finish layout with no click handling.
 * Binding hands the bean at each position to the holder's PolicyFinishItemView, which the binding
 * received once when the holder was built.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.mvvm.view.PolicyFinishItemView;
import com.ralratia.option.databinding.ItemPolicyFinishBinding;

import java.util.List;

public class PolicyFinishAdapter extends BaseRecyclerViewAdapter<PolicyExecuteBean> {

    public PolicyFinishAdapter(Context context, List<PolicyExecuteBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemPolicyFinishBinding binding = ItemPolicyFinishBinding.inflate(inflater, parent, false);
        PolicyFinishViewHolder policyFinishViewHolder = new PolicyFinishViewHolder(binding);
        return policyFinishViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PolicyFinishViewHolder viewHolder = (PolicyFinishViewHolder) holder;
        // Rows here are display-only: no click listener is attached, unlike PolicyAdapter, which
        // uses the same bean type.
        viewHolder.view.setPolicyExecuteBean(mList.get(position));
    }

    public class PolicyFinishViewHolder extends RecyclerView.ViewHolder {
        /**
         * Initialized as a field so it is non-null when the constructor passes it to setItem.
         */
        PolicyFinishItemView view = new PolicyFinishItemView();
        ItemPolicyFinishBinding binding;

        public PolicyFinishViewHolder(ItemPolicyFinishBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.setItem(view);
        }
    }

}
