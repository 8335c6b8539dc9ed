/*
 * Full-width pay-password popup with its own numeric pad. Each digit key appends the text it
 * shows, delete drops the last digit, and cancel dismisses. Every change goes through setPassword,
 * so the masked display stays in step. The listener fires as soon as the sixth digit is entered.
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
import com.ralratia.option.databinding.PopupNumericKeyboardBinding;

/**
 * 支付密码: shows the amount, takes six digits on the numeric pad (one dot each) and hands them to
 * the listener; cancel closes it.
 */
public class PopInputPwd extends PopupWindow {
    private static final int PASSWORD_LENGTH = 6;
    private TextView tvMoney;
    private TextView tvPassword;
    /**
     * Holds the digits typed so far, from 0 up to PASSWORD_LENGTH characters; only setPassword
     * changes it.
     */
    private String password = "";
    private InputPasswordListener inputPasswordListener;

    public PopInputPwd(Context context) {
        super(context);
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_input_pwd, null);
        tvMoney = (TextView) popView.findViewById(R.id.tv_money);
        tvPassword = (TextView) popView.findViewById(R.id.tv_password);
        PopupNumericKeyboardBinding keyboard = PopupNumericKeyboardBinding.bind(popView.findViewById(R.id.keyboard));
        View.OnClickListener digitListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each key's label is its digit, so the text the layout gives each key is exactly
                // what gets appended.
                inputDigit(((TextView) v).getText().toString());
            }
        };
        for (TextView digit : new TextView[]{keyboard.zero, keyboard.one, keyboard.two, keyboard.three, keyboard.four,
                keyboard.five, keyboard.six, keyboard.seven, keyboard.eight, keyboard.nine}) {
            digit.setOnClickListener(digitListener);
        }
        keyboard.llDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The guard makes delete on an empty password do nothing; without it, substring
                // would be called with an end of -1 and throw.
                if (password.length() > 0) {
                    setPassword(password.substring(0, password.length() - 1));
                }
            }
        });
        keyboard.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(popView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    private void inputDigit(String digit) {
        // Keys after the sixth are ignored, so the listener fires once for each fill. Deleting a
        // digit and typing again fires it anew with the new six digits.
        if (password.length() < PASSWORD_LENGTH) {
            setPassword(password + digit);
            if (password.length() == PASSWORD_LENGTH && inputPasswordListener != null) {
                inputPasswordListener.inputRightPassword(password);
            }
        }
    }

    private void setPassword(String password) {
        this.password = password;
        // Each character becomes one dot and a space, so "123" shows as three dots; the digits
        // themselves never reach the view.
        tvPassword.setText(password.replaceAll(".", "● "));
    }

    public void setMoney(String money) {
        tvMoney.setText("金额 ￥" + money);
    }

    public void setInputPasswordListener(InputPasswordListener inputPasswordListener) {
        this.inputPasswordListener = inputPasswordListener;
    }

    public interface InputPasswordListener {
        void inputRightPassword(String password);
    }
}
