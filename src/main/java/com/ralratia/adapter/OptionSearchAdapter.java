/*
 * Shows SearchBean results as a picker. When the adapter's context is an OptionSearchActivity,
 * tapping a row puts that row's stock name and code into an Intent, sets it as the activity's
 * RESULT_OK result and finishes the activity. The activity that started it then receives the
 * choice through its activity-result callback. In any other context a tap does nothing.
 */
package com.ralratia.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.SearchBean;
import com.ralratia.mvvm.view.SearchOptionItemView;
import com.ralratia.option.databinding.ItemSearchOptionBinding;
import com.ralratia.option.option.OptionSearchActivity;

import io.reactivex.functions.Consumer;

import java.util.List;

public class OptionSearchAdapter extends BaseRecyclerViewAdapter<SearchBean> {

    public OptionSearchAdapter(Context context, List<SearchBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemSearchOptionBinding binding = ItemSearchOptionBinding.inflate(inflater, parent, false);
        OptionSearchViewHolder optionSearchViewHolder = new OptionSearchViewHolder(binding);
        return optionSearchViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        OptionSearchViewHolder viewHolder = (OptionSearchViewHolder) holder;
        viewHolder.view.setBean(mList.get(position));

        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // The context is cast to OptionSearchActivity to call setResult and finish; the
                // instanceof check keeps the cast from throwing when the adapter is hosted
                // elsewhere.
                if (mContext instanceof OptionSearchActivity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("stockName", mList.get(position).getStockName());
                    bundle.putString("stockCode", mList.get(position).getStockCode());

                    // Only "stockName" and "stockCode" are returned; no other field of the bean is
                    // passed back.
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    ((OptionSearchActivity) mContext).setResult(Activity.RESULT_OK, intent);

                    ((OptionSearchActivity) mContext).finish();
                }
            }
        });

    }

    public class OptionSearchViewHolder extends RecyclerView.ViewHolder {
        ItemSearchOptionBinding binding;
        SearchOptionItemView view;

        public OptionSearchViewHolder(ItemSearchOptionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.view = new SearchOptionItemView();
            this.binding.setItem(view);
        }
    }
}
