/*
 * Displays StrategyDynamicBean entries in the item_strategy_dynamic layout with no click handling.
 * Each holder owns one StrategyDynamicItemView that the binding receives at construction, and
 * binding a position passes that position's bean to it through setDynamicBean.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.StrategyDynamicBean;
import com.ralratia.mvvm.view.StrategyDynamicItemView;
import com.ralratia.option.databinding.ItemStrategyDynamicBinding;

import java.util.List;

public class StrategyDynamicAdapter extends BaseRecyclerViewAdapter<StrategyDynamicBean> {

    public StrategyDynamicAdapter(Context context, List<StrategyDynamicBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStrategyDynamicBinding binding = ItemStrategyDynamicBinding.inflate(inflater, parent, false);
        StrategyDynamicViewHolder strategyDynamicViewHolder = new StrategyDynamicViewHolder(binding);
        return strategyDynamicViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StrategyDynamicBean bean = mList.get(position);
        StrategyDynamicViewHolder viewHolder = (StrategyDynamicViewHolder) holder;
        // itemView here is the holder's own StrategyDynamicItemView field, not
        // RecyclerView.ViewHolder's row View, so this call updates the view model.
        viewHolder.itemView.setDynamicBean(bean);
    }

    public class StrategyDynamicViewHolder extends RecyclerView.ViewHolder {
        /**
         * This field hides the inherited itemView; accessed through this holder type, itemView
         * means the view model, while the row View is still binding.getRoot().
         */
        StrategyDynamicItemView itemView = new StrategyDynamicItemView();
        ItemStrategyDynamicBinding binding;

        public StrategyDynamicViewHolder(ItemStrategyDynamicBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            binding.setItem(itemView);
        }
    }


}
