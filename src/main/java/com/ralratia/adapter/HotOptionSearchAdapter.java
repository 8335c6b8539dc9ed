/*
 * Shows HotSearchBean entries in the item_hot_option_search layout and turns a tap on a row into a
 * HotSearchEvent that carries that row's stock name and is sent through EventUtils. Each holder
 * builds its own HotOptionSearchItemView once and hands it to the binding. Binding a position only
 * swaps the bean inside that view object, and the layout follows it.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.eventbus.HotSearchEvent;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.mvvm.view.HotOptionSearchItemView;
import com.ralratia.option.databinding.ItemHotOptionSearchBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HotOptionSearchAdapter extends BaseRecyclerViewAdapter<HotSearchBean> {
    public HotOptionSearchAdapter(Context context, List mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHotOptionSearchBinding binding = ItemHotOptionSearchBinding.inflate(inflater, parent, false);
        HotOptionSearchViewHolder hotOptionSearchViewHolder = new HotOptionSearchViewHolder(binding);
        return hotOptionSearchViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HotOptionSearchViewHolder viewHolder = (HotOptionSearchViewHolder) holder;
        // The bean goes into the view object the binding already holds, so a rebind needs no new
        // binding and no second setItem call.
        viewHolder.view.setBean(mList.get(position));

        // The click handler reads mList again at tap time with the position captured here, so the
        // name it sends is whatever bean sits at that index when the row is tapped.
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventUtils.sendEvent(new HotSearchEvent(mList.get(position).getStockName()));
            }
        });

    }

    public class HotOptionSearchViewHolder extends RecyclerView.ViewHolder {
        ItemHotOptionSearchBinding binding;
        HotOptionSearchItemView view;

        /**
         * The item view model is created per holder and attached to the binding before any bind,
         * so holder and view stay paired for the holder's whole life.
         */
        public HotOptionSearchViewHolder(ItemHotOptionSearchBinding bindind) {
            super(bindind.getRoot());
            this.binding = bindind;
            this.view = new HotOptionSearchItemView();
            this.binding.setItem(view);
        }
    }
}
