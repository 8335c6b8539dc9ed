/*
 * Shows bound bank cards, with a check mark on each card whose isDefault equals 1. A tap passes
 * that row's bean to an optional listener and then rebinds every row. If the listener changed
 * isDefault on the beans, the marks are redrawn to match.
 */
package com.ralratia.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseRecyclerViewAdapter;
import com.ralratia.http.bean.BankBean;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.mvvm.view.BankItemView;
import com.ralratia.option.databinding.ItemBindBankBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * 绑定银行
 */
public class BindBankAdapter extends BaseRecyclerViewAdapter<BankBean> {

    public BindBankAdapter(Context context, List<BankBean> list) {
        super(context, list);
    }

    @Override
    public RecyclerView.ViewHolder MY_onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemBindBankBinding binding = ItemBindBankBinding.inflate(inflater,parent,false);
        return new BankViewModel(binding);
    }

    @Override
    public void MY_onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        BankViewModel viewHolder = (BankViewModel) holder;
        // Captured final, so the click hands over the bean this bind showed rather than looking it
        // up again later.
        final BankBean bankBean = mList.get(position);
        viewHolder.view.setBean(bankBean);
        // Visibility is set in both branches because a reused holder may still show the mark from
        // its previous row.
        if (bankBean.getIsDefault() == 1){
            viewHolder.binding.ivChoosed.setVisibility(View.VISIBLE);
        }else {
            viewHolder.binding.ivChoosed.setVisibility(View.GONE);
        }
        RxView.clicks(viewHolder.itemView).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(bankBean);
                }
                // Runs even without a listener. It rebinds all rows so any default the listener
                // moved is redrawn.
                notifyDataSetChanged();
            }
        });
    }

    private OnItemClickListener<BankBean> onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener<BankBean> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public class BankViewModel extends RecyclerView.ViewHolder {
        BankItemView view = new BankItemView();
        ItemBindBankBinding binding;

        public BankViewModel(ItemBindBankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // The view model is created with the holder and bound to the layout once; setBean
            // swaps its content per row.
            binding.setItem(view);
        }
    }
}
