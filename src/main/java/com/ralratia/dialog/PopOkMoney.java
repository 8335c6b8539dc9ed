/*
 * Full-width confirmation popup whose title depends on whether it confirms a recharge or a
 * withdrawal. OK only forwards to the listener, which decides what happens next, since the popup
 * does not dismiss itself.
 */
package com.ralratia.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralratia.option.R;

/**
 * 确认金额: asks to confirm a recharge (or a withdrawal) before the pay password; OK calls the
 * listener.
 */
public class PopOkMoney extends PopupWindow {
    private InputOkListener inputOkListener;

    public PopOkMoney(Context context, boolean isRecharge) {
        super(context);
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_ok_money, null);
        ((TextView) popView.findViewById(R.id.tv_title)).setText(isRecharge ? "确认充值" : "确认提现");
        popView.findViewById(R.id.btn_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The null check means OK pressed before setInputOkListener simply does nothing.
                if (inputOkListener != null) {
                    inputOkListener.inputOkListener();
                }
            }
        });
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The popup is focusable so Back reaches it, and the clear drawable adds no colour of its
        // own.
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void setInputOkListener(InputOkListener inputOkListener) {
        this.inputOkListener = inputOkListener;
    }

    public interface InputOkListener {
        void inputOkListener();
    }
}
