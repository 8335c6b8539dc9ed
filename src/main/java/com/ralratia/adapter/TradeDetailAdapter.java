/*
 * Displays a list of QuoteDetailBean entries with no click handling. Each row is inflated from its
 * binding and given its own TradeDetailItemView as the binding's item. On every bind, that view
 * receives the bean at the row's position.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.QuoteDetailBean;
import com.ralratia.mvvm.view.TradeDetailItemView;
import com.ralratia.option.databinding.ItemTradeDetailBinding;

import java.util.List;

public class TradeDetailAdapter extends BaseRecyclerViewAdapter<QuoteDetailBean> {

    public TradeDetailAdapter(Context context, List<QuoteDetailBean> mlist) {
        super(context, mlist);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemTradeDetailBinding binding = ItemTradeDetailBinding.inflate(inflater,parent,false);
        return new TradeDetailViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TradeDetailViewHolder viewHolder = (TradeDetailViewHolder) holder;
        viewHolder.view.setBean(mList.get(position));
    }

    public class TradeDetailViewHolder extends RecyclerView.ViewHolder{
        ItemTradeDetailBinding binding;
        TradeDetailItemView view;
        /**
         * The item view is created once per holder and attached to the binding, so binding a new
         * position only swaps the bean it holds.
         */
        public TradeDetailViewHolder(ItemTradeDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new TradeDetailItemView();
            binding.setItem(view);
        }
    }

}
