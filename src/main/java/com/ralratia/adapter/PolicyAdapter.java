/*
 * Lists PolicyExecuteBean entries and, on a tap, opens one of two screens depending on the flag
 * set through setPolicyState. When the flag is true it opens PolicyFinishDetailActivity with no
 * extras; otherwise it opens PolicyDetailActivity with the tapped bean under "bean". It also
 * records which holder is bound at each position, so getViewHolder can return the holder currently
 * showing a row.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.mvvm.view.PolicyExecuteItemView;
import com.ralratia.option.databinding.ItemPolicyBinding;
import com.ralratia.option.option.PolicyFinishDetailActivity;
import com.ralratia.option.position.PolicyDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolicyAdapter extends BaseRecyclerViewAdapter<PolicyExecuteBean> {

    /**
     * Defaults to false, so until setPolicyState(true) is called, taps open PolicyDetailActivity.
     */
    private boolean isFnishPolicy;

    /**
     * Keyed by adapter position. It keeps the holder last bound there.
     */
    private Map<Integer, PolicyExecuteViewHolder> holderMap = new HashMap<>();

    public PolicyAdapter(Context context, List<PolicyExecuteBean> mList) {
        super(context, mList);
    }

    /**
     * The flag is read when a row is tapped, not when it is bound, so a change takes effect on the
     * next tap without notifying the adapter.
     */
    public void setPolicyState(boolean isFnishPolicy) {
        this.isFnishPolicy = isFnishPolicy;
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPolicyBinding binding = ItemPolicyBinding.inflate(inflater, parent, false);
        PolicyExecuteViewHolder policyExecuteViewHolder = new PolicyExecuteViewHolder(binding);
        return policyExecuteViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final PolicyExecuteBean policyExecuteBean = mList.get(position);
        PolicyExecuteViewHolder viewHolder = (PolicyExecuteViewHolder) holder;

        // The holder's previous key is cleared before it is stored under position, so one holder
        // never appears under two positions.
        holderMap.values().remove(viewHolder);
        holderMap.put(position, viewHolder);

        viewHolder.view.setPolicyExecuteBean(policyExecuteBean);
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // This branch passes no extras, so PolicyFinishDetailActivity is told nothing
                // about which row was tapped.
                if (isFnishPolicy) {
                    mStartActivity(PolicyFinishDetailActivity.class);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("bean", mList.get(position));
                    mStartActivity(PolicyDetailActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Null for positions no holder is bound to now.
     */
    public PolicyExecuteViewHolder getViewHolder(int position) {

        return holderMap.get(position);
    }

    public class PolicyExecuteViewHolder extends RecyclerView.ViewHolder {
        /**
         * Field initializers run before the constructor body, so view already exists when
         * setItem(view) is called below.
         */
        public PolicyExecuteItemView view = new PolicyExecuteItemView();
        ItemPolicyBinding binding;

        public PolicyExecuteViewHolder(ItemPolicyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.setItem(view);
        }
    }
}
