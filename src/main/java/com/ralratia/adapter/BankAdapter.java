/*
 * Lists bank entries in a RecyclerView and forwards a tap to an optional OnItemClickListener with
 * the bean at the tapped row's position. With no listener set, a tap does nothing. The first row
 * gets a white background and the others a bank item drawable. Each holder pairs its inflated
 * layout with a BankItemView that every bind refills.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.BankBean;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.mvvm.view.BankItemView;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ItemBankBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 银行
 */
public class BankAdapter extends BaseRecyclerViewAdapter<BankBean> {

    public BankAdapter(Context context, List<BankBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBankBinding binding = ItemBankBinding.inflate(inflater,parent,false);
        return new BindBankViewHolder(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BindBankViewHolder viewHolder = (BindBankViewHolder) holder;
        // Both branches set a background because holders are reused: a holder once bound to
        // position 0 can later show another row, and the reverse.
        if (position == 0){
            viewHolder.binding.getRoot().setBackgroundResource(R.color.white);
        }else {
            viewHolder.binding.getRoot().setBackgroundResource(R.drawable.bg_bank_item);
        }
        viewHolder.view.setBean(mList.get(position));
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onItemClickListener != null){
                    // The bean is looked up at tap time with the position captured at bind.
                    onItemClickListener.onItemClick(mList.get(position));
                }
            }
        });
    }

    /**
     * May stay null. The click handler reads this field at tap time, so it may be set before or
     * after rows are bound.
     */
    private OnItemClickListener<BankBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<BankBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class BindBankViewHolder extends RecyclerView.ViewHolder {
        ItemBankBinding binding;
        BankItemView view;

        public BindBankViewHolder(ItemBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            view = new BankItemView();
            binding.setItem(view);
        }
    }
}
