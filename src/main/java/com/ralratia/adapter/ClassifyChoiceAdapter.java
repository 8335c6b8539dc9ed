/*
 * Lists stocks in a RecyclerView and opens StockDetailActivity on a tap. The row's data goes into
 * a Bundle: name, code, symbol under "stockId", product id and code, class, transaction, and the
 * bean itself. holderMap also records which holder is bound at each position, so outside code can
 * reach a row's ClassifyChoiceItemView through getViewHolder. A holder keeps only its latest
 * position.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.StockBean;
import com.ralratia.mvvm.view.ClassifyChoiceItemView;
import com.ralratia.option.databinding.ItemClassifyChoiceBinding;
import com.ralratia.option.market.StockDetailActivity;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyChoiceAdapter extends BaseRecyclerViewAdapter<StockBean> {

    /**
     * Keeps the holder last bound at each adapter position, so getViewHolder can reach a row's
     * view model from outside the adapter.
     */
    private Map<Integer,ClassifyChoiceViewHolder> holderMap = new HashMap<>();

    public ClassifyChoiceAdapter(Context context, List<StockBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemClassifyChoiceBinding binding = ItemClassifyChoiceBinding.inflate(inflater,parent,false);
        return new ClassifyChoiceViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final ClassifyChoiceViewHolder viewHolder = (ClassifyChoiceViewHolder) holder;

        // RecyclerView may rebind a stored holder to another row: it then leaves its old position.
        holderMap.values().remove(viewHolder);
        // Example: holder H is bound at 3 and later rebound at 10. The remove drops key 3 and the
        // put adds 10, so getViewHolder(3) then returns null.
        holderMap.put(position,viewHolder);

        viewHolder.view.setBean(mList.get(position));
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                Bundle bundle = new Bundle();
                // Each value is read from mList at click time with the position captured at bind.
                // The bean is sent both field by field and whole under "bean".
                bundle.putString("stockName",mList.get(position).getStockName());
                bundle.putString("stockCode",mList.get(position).getStockCode());
                bundle.putString("stockId",mList.get(position).getSymbol());
                bundle.putString("productId",mList.get(position).getProductId());
                bundle.putString("productCode",mList.get(position).getProductCode());
                bundle.putInt("stockClass", mList.get(position).getStockClass());
                bundle.putInt("transaction", mList.get(position).getTransaction());
                bundle.putSerializable("bean",mList.get(position));
                mStartActivity(StockDetailActivity.class, bundle);
            }
        });
    }

    /**
     * Returns null for a position that no holder is bound to now.
     */
    public ClassifyChoiceViewHolder getViewHolder(int position){
        return holderMap.get(position);
    }

    public class ClassifyChoiceViewHolder extends RecyclerView.ViewHolder{
        /**
         * Public so callers of getViewHolder can reach this row's view model.
         */
        public ClassifyChoiceItemView view;
        ItemClassifyChoiceBinding binding;
        public ClassifyChoiceViewHolder(ItemClassifyChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new ClassifyChoiceItemView();
            binding.setItem(view);
        }
    }
}
