/*
 * Follows the same flow as the hot option search list, but with the item_hot_search layout and
 * HotSearchItemView. Each HotSearchBean fills the holder's view object, and a tap on a row sends a
 * HotSearchEvent with that bean's stock name through EventUtils. Only holder creation and binding
 * are overridden here; mList and inflater come from BaseRecyclerViewAdapter.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.eventbus.HotSearchEvent;
import com.ralratia.http.bean.HotSearchBean;
import com.ralratia.mvvm.view.HotSearchItemView;
import com.ralratia.option.databinding.ItemHotSearchBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

public class HotSearchAdapter extends BaseRecyclerViewAdapter<HotSearchBean> {
    public HotSearchAdapter(Context context, List mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHotSearchBinding binding = ItemHotSearchBinding.inflate(inflater, parent, false);
        HotSearchViewHolder hotSearchViewHolder = new HotSearchViewHolder(binding);
        return hotSearchViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        HotSearchViewHolder viewHolder = (HotSearchViewHolder) holder;
        // Only the bean inside the existing view object changes on rebind; the binding keeps
        // observing the same view.
        viewHolder.view.setBean(mList.get(position));

        // The event carries only the stock name, looked up from mList by position when the row is
        // tapped.
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                EventUtils.sendEvent(new HotSearchEvent(mList.get(position).getStockName()));
            }
        });

    }

    public class HotSearchViewHolder extends RecyclerView.ViewHolder {
        ItemHotSearchBinding binding;
        HotSearchItemView view;

        /**
         * The view model is attached once, in the constructor, so it is ready before the first
         * bind.
         */
        public HotSearchViewHolder(ItemHotSearchBinding bindind) {
            super(bindind.getRoot());
            this.binding = bindind;
            this.view = new HotSearchItemView();
            this.binding.setItem(view);
        }
    }
}
