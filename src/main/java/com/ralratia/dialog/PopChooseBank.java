/*
 * Full-width popup that lists bank cards through BindBankAdapter. setBankList builds a new adapter
 * for the given list. On a tap, it rewrites every card's default flag in place so that only the
 * tapped card is 1, reports that card and dismisses. The listener is read at tap time, so it may
 * be set before or after the list.
 */
package com.ralratia.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.ralratia.adapter.BindBankAdapter;
import com.ralratia.http.bean.BankBean;
import com.ralratia.interfaces.OnItemClickListener;
import com.ralratia.option.R;

import java.util.List;

/**
 * 选择银行卡: the bound cards, the chosen one checked; a tap makes that card the chosen one, tells
 * the listener and closes the popup.
 */
public class PopChooseBank extends PopupWindow {
    private RecyclerView rvBank;
    private Context mContext;
    private ChooseBankListener chooseBankListener;

    public PopChooseBank(Context context) {
        super(context);
        mContext = context;
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_choose_bank, null);
        rvBank = (RecyclerView) popView.findViewById(R.id.rv_bank);
        rvBank.setLayoutManager(new LinearLayoutManager(context));
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable so it receives key events such as Back. The transparent drawable
        // leaves the layout's own background visible.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setBankList(final List<BankBean> bankList) {
        BindBankAdapter adapter = new BindBankAdapter(mContext, bankList);
        adapter.setOnItemClickListener(new OnItemClickListener<BankBean>() {
            @Override
            public void onItemClick(BankBean item) {
                for (BankBean bankBean : bankList) {
                    // Cards are compared by reference, so the tapped item must be the very object
                    // held in bankList. The flags change in the caller's list: tapping the second
                    // of three cards leaves them 0, 1, 0.
                    bankBean.setIsDefault(bankBean == item ? 1 : 0);
                }
                if (chooseBankListener != null) {
                    chooseBankListener.chooseBank(item);
                }
                dismiss();
            }
        });
        rvBank.setAdapter(adapter);
    }

    public void setChooseBankListener(ChooseBankListener chooseBankListener) {
        this.chooseBankListener = chooseBankListener;
    }

    public interface ChooseBankListener {
        void chooseBank(BankBean bankBean);
    }
}
