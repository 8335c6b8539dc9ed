/*
 * Shows stock choices in which positions 0 to 7 start selected. Tapping a row or calling
 * setSelectedPosition toggles a position, and getSelectedStock returns the selected beans. No rows
 * are reported until setHeight gives a non-zero height. That height is then applied to every row
 * and the list is redrawn.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.FreeChoiceBean;
import com.ralratia.mvvm.view.FreeChoiceItemView;
import com.ralratia.option.databinding.ItemFreeChoiceBinding;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class FreeChoiceAdapter extends BaseRecyclerViewAdapter<FreeChoiceBean> {

    private int height = 0;
    /**
     * Selected positions stored as strings. The constructor marks 0 to 7 whatever the number of
     * beans.
     */
    private List<String> selectedList = new ArrayList<>();
    public FreeChoiceAdapter(Context context, List<FreeChoiceBean> list) {
        super(context, list);
        for (int i = 0;i < 8;i++){
            selectedList.add(i + "");
        }
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemFreeChoiceBinding binding = ItemFreeChoiceBinding.inflate(inflater,parent,false);
        return new FreeChoiceViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // With height still 0 the list reports no rows, so nothing is bound before a row height is
        // known.
        return height == 0 ? 0 : super.getItemCount();
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final FreeChoiceViewHolder viewHolder = (FreeChoiceViewHolder) holder;
        viewHolder.view.setStockName(mList.get(position).getStockName());
        viewHolder.view.setStockCode(mList.get(position).getStockCode());
        if (height != 0){
            // Full width with the given height, replacing the layout params the row was inflated
            // with.
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,height);
            viewHolder.binding.getRoot().setLayoutParams(params);
        }
        // Both branches are needed because holders are reused. isSelected is checked first, so
        // setSelected runs only when the state differs.
        if (selectedList.contains(position + "")){
            if (!viewHolder.view.isSelected()){
                viewHolder.view.setSelected(true);
            }
        }else {
            if (viewHolder.view.isSelected()){
                viewHolder.view.setSelected(false);
            }
        }

        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Toggles from the view model's current state and keeps selectedList in step. The
                // list entry uses the position captured at bind.
                if (viewHolder.view.isSelected()){
                    viewHolder.view.setSelected(false);
                    selectedList.remove(position + "");
                }else {
                    viewHolder.view.setSelected(true);
                    selectedList.add(position + "");
                }
            }
        });
    }

    public void setHeight(int height) {
        this.height = height;
        notifyDataSetChanged();
    }

    /**
     * Same toggle as a tap. The redraw then brings the row's view model in line with selectedList.
     */
    public void setSelectedPosition(int position){
        if (selectedList.contains(position + "")){
            selectedList.remove(position + "");
        }else {
            selectedList.add(position + "");
        }
        notifyDataSetChanged();
    }

    public List<FreeChoiceBean> getSelectedStock(){
        List<FreeChoiceBean> list = new ArrayList<>();
        for (String string : selectedList){
            // Beans are returned in selection order, starting with the preselected positions that
            // are still selected.
            FreeChoiceBean bean = mList.get(Integer.parseInt(string));
            list.add(bean);
        }
        return list;
    }

    public class FreeChoiceViewHolder extends RecyclerView.ViewHolder{
        FreeChoiceItemView view;
        ItemFreeChoiceBinding binding;
        public FreeChoiceViewHolder(ItemFreeChoiceBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new FreeChoiceItemView();
            binding.setItem(view);
        }
    }
}
