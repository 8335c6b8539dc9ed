/*
 * Lists the user's chosen StockBean entries and opens StockDetailActivity when a row is tapped,
 * passing the bean's identifiers and the bean itself in a Bundle. Alongside binding, it records in
 * holderMap which holder currently shows each position. Through getViewHolder, callers can then
 * reach that holder's public binding and view without forcing a rebind.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.view.MyChoiceItemView;
import com.ralratia.option.databinding.ItemMyChoiceBinding;
import com.ralratia.option.market.StockDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyChoiceAdapter extends BaseRecyclerViewAdapter<StockBean> {

    /**
     * Keyed by adapter position: the holder last bound there, which a holder bound again to
     * another position leaves.
     */
    private Map<Integer, MyChoiceViewHolder> holderMap = new HashMap<>();

    public MyChoiceAdapter(Context context, List<StockBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemMyChoiceBinding binding = ItemMyChoiceBinding.inflate(inflater, parent, false);
        MyChoiceViewHolder myChoiceViewHolder = new MyChoiceViewHolder(binding);
        return myChoiceViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyChoiceViewHolder viewHolder = (MyChoiceViewHolder) holder;

        // Removing the holder from its old key first keeps each holder under one position only.
        // For example, if a holder bound at 3 is reused for 7, key 3 drops out and key 7 points to
        // it, so getViewHolder(3) returns null.
        holderMap.values().remove(viewHolder);
        holderMap.put(position, viewHolder);

        viewHolder.view.setBean(mList.get(position));
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                // The "stockId" key carries getSymbol(). stockClass and transaction go in as ints,
                // and the whole bean goes in as a Serializable under "bean".
                Bundle bundle = new Bundle();
                bundle.putString("stockName", mList.get(position).getStockName());
                bundle.putString("stockCode", mList.get(position).getStockCode());
                bundle.putString("stockId", mList.get(position).getSymbol());

                bundle.putString("productId", mList.get(position).getProductId());
                bundle.putString("productCode", mList.get(position).getProductCode());

                bundle.putInt("stockClass", mList.get(position).getStockClass());
                bundle.putInt("transaction", mList.get(position).getTransaction());
                bundle.putSerializable("bean", mList.get(position));

                mStartActivity(StockDetailActivity.class, bundle);
            }
        });


    }

    /**
     * Returns null for any position that no holder is bound to now.
     */
    public MyChoiceViewHolder getViewHolder(int position) {

        return holderMap.get(position);
    }

    /**
     * binding and view are public so code that fetches a holder through getViewHolder can reach
     * them.
     */
    public class MyChoiceViewHolder extends RecyclerView.ViewHolder {
        public ItemMyChoiceBinding binding;
        public MyChoiceItemView view;

        public MyChoiceViewHolder(ItemMyChoiceBinding bindind) {
            super(bindind.getRoot());
            this.binding = bindind;
            this.view = new MyChoiceItemView();
            this.binding.setItem(view);
        }
    }
}
