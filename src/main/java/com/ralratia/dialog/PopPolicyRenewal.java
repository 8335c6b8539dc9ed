/*
 * A popup that lets the user set a whole-number count with minus and plus buttons or by typing,
 * then hands that count to a listener when OK is tapped. The constructor inflates the layout, sets
 * up the window, then attaches listeners, in that order because the listeners go on views that
 * init looks up. The renewalNumber field is shared state: the text watcher, both step buttons and
 * the OK handler all read or write it.
 */
package com.ralratia.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.ralratia.option.R;

public class PopPolicyRenewal extends PopupWindow implements View.OnClickListener {

    private View mPopView;
    private Button btnOk;
    private Button btnMinu;
    private Button btnAdd;
    private EditText edtRenewal;

    public PopPolicyRenewal(Context mContext) {
        super(mContext);
        init(mContext);
        setPopupWindow();
        bindListener();
    }

    /**
     * Must run after init, since the views it touches stay null until then.
     */
    private void bindListener() {
        btnMinu.setOnClickListener(this);
        btnAdd.setOnClickListener(this);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports whatever renewalNumber holds at the tap; with no listener set, the tap
                // does nothing.
                if(null!=renewalListener){
                    renewalListener.okListener(renewalNumber);
                }
            }
        });
        edtRenewal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps renewalNumber in step with the typed text, and an empty field counts as
                // zero. Text that does not parse as an int, such as more than ten digits, makes
                // parseInt throw.
                if(!TextUtils.isEmpty(s.toString())){
                    renewalNumber= Integer.parseInt(s.toString());
                }else{
                    renewalNumber=0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void init(Context mContext) {
        // Inflated without a parent, so the layout root's size params are not applied; the window
        // size comes from setPopupWindow instead.
        mPopView = LayoutInflater.from(mContext).inflate(R.layout.pop_policy_renewal, null);
        btnOk = (Button) mPopView.findViewById(R.id.btn_ok);
        btnMinu = (Button) mPopView.findViewById(R.id.btn_minu);
        btnAdd = (Button) mPopView.findViewById(R.id.btn_add);
        edtRenewal = (EditText) mPopView.findViewById(R.id.edt_renewal_number);
    }

    @SuppressLint({"InlinedApi", "WrongConstant"})
    private void setPopupWindow() {
        this.setContentView(mPopView);// 设置View
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 设置弹出窗口的宽
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);// 设置弹出窗口的高
        this.setFocusable(true);// 设置弹出窗口可获取焦点
        this.setAnimationStyle(R.style.mypopwindow_anim_style);// 设置动画
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));// 设置背景透明
        // 下面这两句代码用来设置软键盘输入模式
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    //续期天数
    private int renewalNumber=0;

    //续期接口回调
    public interface RenewalListener{
        void okListener(int renewalCount);
    };

    /**
     * Stays null until setRenewalListener is called, which is why the OK handler checks for null.
     */
    private RenewalListener renewalListener;

    public void setRenewalListener(RenewalListener renewalListener){
        this.renewalListener=renewalListener;
    }

    @Override
    public void onClick(View v) {
        // Both branches read the field text first, so a hand-typed value is the starting point.
        // setText then fires the watcher, which parses the same string back into renewalNumber.
        // Example: text "5" becomes 6. With empty text, plus starts from the current field value,
        // normally 0, and shows 1.
        if(v.getId()==R.id.btn_add){
            String numberStr=edtRenewal.getText().toString();
            if(numberStr.length()>0){
                renewalNumber = Integer.parseInt(numberStr);
            }
            renewalNumber++;
            edtRenewal.setText(renewalNumber+"");
        }
        if(v.getId()==R.id.btn_minu){
            String numberStr=edtRenewal.getText().toString();
            if(numberStr.length()>0){
                int currentRenewalNumber = Integer.parseInt(edtRenewal.getText().toString());
                // Clamps at zero: text "3" becomes 2, and "0" or a typed negative value gives 0.
                // With empty text this block is skipped, and the current renewalNumber is written
                // back into the field.
                if(currentRenewalNumber>0){
                    renewalNumber=currentRenewalNumber;
                    renewalNumber--;
                }else{
                    renewalNumber=0;
                }
            }
            edtRenewal.setText(renewalNumber+"");
        }
    }
}
