/*
 * Shows payment search records in a RecyclerView, each row a data-binding layout whose item view
 * model gets the bean at its position. Tapping a row opens BalancePayDetailActivity with that bean
 * put into the Bundle as a serializable "bean" extra. MY_onCreateViewHolder builds holders, and
 * MY_onBindViewHolder fills them from the base adapter's mList.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.mvvm.view.BalancePayItemView;
import com.ralratia.option.databinding.ItemBalancePayBinding;
import com.ralratia.option.mine.BalancePayDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class BalancePayAdapter extends BaseRecyclerViewAdapter<PaymentSearchBean.PaymentSearchItemBean> {

    public BalancePayAdapter(Context context, List<PaymentSearchBean.PaymentSearchItemBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBalancePayBinding binding = ItemBalancePayBinding.inflate(inflater,parent,false);
        return new BalancePayViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final BalancePayViewHolder viewHolder = (BalancePayViewHolder) holder;
        viewHolder.view.setBean(mList.get(position));
        // The click handler reads mList at the position captured when this bind ran, so the row
        // must still sit there when tapped.
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean",mList.get(position));
                mStartActivity(BalancePayDetailActivity.class, bundle);
            }
        });
    }

    public class BalancePayViewHolder extends RecyclerView.ViewHolder {
        ItemBalancePayBinding binding;
        BalancePayItemView view;
        public BalancePayViewHolder(ItemBalancePayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // One view model per holder, bound to the layout once here; each bind only hands it a
            // new bean through setBean.
            view = new BalancePayItemView();
            binding.setItem(view);
        }
    }
}
