/*
 * Shows WeekBestBean entries in list order and gives each a rank label taken from its position.
 * Each holder keeps the same item view for its whole life, and binding only updates that view.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.WeekBestBean;
import com.ralratia.mvvm.view.WeekBestItemView;
import com.ralratia.option.databinding.ItemWeekBestBinding;

import java.util.List;

public class WeekBestAdapter extends BaseRecyclerViewAdapter<WeekBestBean> {

    public WeekBestAdapter(Context context, List<WeekBestBean> mlist) {
        super(context, mlist);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemWeekBestBinding binding = ItemWeekBestBinding.inflate(inflater,parent,false);
        return new WeekBestViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        WeekBestBean bean = mList.get(position);
        WeekBestViewHolder viewHolder = (WeekBestViewHolder) holder;
        viewHolder.view.setBean(bean);
        // Ranks are one-based and zero-padded below 10: position 0 gives "01", position 8 gives
        // "09", position 9 gives "10", and position 99 gives "100".
        if((position+1)<10){
            viewHolder.view.setRanking("0"+(position+1));
        }else {
            viewHolder.view.setRanking(""+(position+1));
        }

    }

    public class WeekBestViewHolder extends RecyclerView.ViewHolder{
        ItemWeekBestBinding binding;
        /**
         * Created together with the holder, so each row reuses one item view across every position
         * it is bound to.
         */
        WeekBestItemView view = new WeekBestItemView();

        public WeekBestViewHolder(ItemWeekBestBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
            binding.setItem(view);
        }
    }

}
