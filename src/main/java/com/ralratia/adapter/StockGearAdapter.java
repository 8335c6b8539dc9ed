/*
 * Lists StockGearBean rows and makes the holder's StockGearItemView visible only on the row whose
 * position equals linePosition; every other row gets GONE. linePosition starts at -1, which
 * matches no position, so no row is visible until setLinePosition is called.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.StockGearBean;
import com.ralratia.mvvm.view.StockGearItemView;
import com.ralratia.option.databinding.ItemStockGearBinding;

import java.util.List;

public class StockGearAdapter extends BaseRecyclerViewAdapter<StockGearBean> {
    private int linePosition = -1;

    public StockGearAdapter(Context context, List<StockGearBean> mList) {
        super(context, mList);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {

        ItemStockGearBinding binding = ItemStockGearBinding.inflate(inflater, parent, false);
        StockGearViewHolder stockGearViewHolder = new StockGearViewHolder(binding);
        return stockGearViewHolder;
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        StockGearViewHolder viewHolder = (StockGearViewHolder) holder;

        viewHolder.view.setBean(mList.get(position));

        // Example: with linePosition 2, position 2 binds VISIBLE and positions 0, 1 and 3 bind
        // GONE. Setting visibility in both branches matters because holders are reused, and a
        // holder left VISIBLE from position 2 would otherwise keep it elsewhere.
        if (linePosition == position)
            viewHolder.view.setVisibility(View.VISIBLE);
        else
            viewHolder.view.setVisibility(View.GONE);

    }

    /**
     * Only stores the value; rows already on screen change only when they are next bound.
     */
    public void setLinePosition(int linePosition) {
        this.linePosition = linePosition;
    }

    public class StockGearViewHolder extends RecyclerView.ViewHolder {
        ItemStockGearBinding binding;
        StockGearItemView view;

        public StockGearViewHolder(ItemStockGearBinding bindind) {
            super(bindind.getRoot());
            this.binding = bindind;
            this.view = new StockGearItemView();
            this.binding.setItem(view);
        }
    }
}
