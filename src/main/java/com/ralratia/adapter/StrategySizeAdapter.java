/*
 * Shows StrategySizeBean items as a single-choice list. Each row is inflated through data binding,
 * bound to a StrategySizeItemView, and marked selected when its position equals slectedPosition.
 * Clicking a row moves the selection: the previously selected row is cleared through holderMap,
 * and the optional item listener receives the clicked bean. setSlectedPosition changes the
 * selection from outside and rebinds every row.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.StrategySizeBean;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.mvvm.view.StrategySizeItemView;
import com.ralratia.option.databinding.ItemStrategySizeBinding;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StrategySizeAdapter extends BaseRecyclerViewAdapter<StrategySizeBean> {
    /**
     * Index of the selected row. It starts at 0, so the first item shows as selected until the
     * user clicks or setSlectedPosition is called.
     */
    private int slectedPosition = 0;
    private  OnItemClickListener<StrategySizeBean> onItemClickListener;

    /**
     * Maps a position to the holder last bound there, so a click can reach the previously selected
     * row without a full rebind.
     */
    private Map<Integer, StrategySizeViewHolder> holderMap = new HashMap<>();

    public StrategySizeAdapter(Context context, List<StrategySizeBean> mlist) {
        super(context, mlist);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemStrategySizeBinding binding = ItemStrategySizeBinding.inflate(inflater,parent,false);
        return new StrategySizeViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final StrategySizeViewHolder viewHolder = (StrategySizeViewHolder) holder;
        // The latest holder bound at a position replaces any earlier entry, and a rebound holder
        // leaves the position it showed before.
        holderMap.values().remove(viewHolder);
        holderMap.put(position, viewHolder);
        viewHolder.view.setBean(mList.get(position));
        // Every bind sets the selected state explicitly, because a recycled holder may still carry
        // the state of the row it showed before.
        if(slectedPosition==position){
            viewHolder.view.setSelected(true);
        }else {
            viewHolder.view.setSelected(false);
        }

        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Clicking the row that is already selected does nothing, so the listener fires
                // only when the selection actually changes.
                if (slectedPosition != position) {
                    // deselect the previously selected item, if its holder has been bound
                    StrategySizeViewHolder strategySizeViewHolder = holderMap.get(slectedPosition);
                    if (strategySizeViewHolder != null) {
                        strategySizeViewHolder.view.setSelected(false);
                    }
                    // The old selection has to be looked up in holderMap before slectedPosition is
                    // overwritten here; otherwise the wrong row would be cleared.
                    slectedPosition = position;
                    viewHolder.view.setSelected(true);

                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(mList.get(position));
                    }
                }
            }
        });
    }


    public void setSlectedPosition(int slectedPosition) {
        this.slectedPosition = slectedPosition;
        // Rebinding all rows is what moves the highlight, since only MY_onBindViewHolder applies
        // the selected state.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<StrategySizeBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class StrategySizeViewHolder extends RecyclerView.ViewHolder {
        ItemStrategySizeBinding binding;
       StrategySizeItemView view;

        public StrategySizeViewHolder(ItemStrategySizeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new StrategySizeItemView();
            binding.setItem(view);
        }
    }
}
