/*
 * Code-entry screen of the phone flow: it shows the number from the intent, collects a 4-digit
 * code from a numeric keyboard popup and verifies it through VerificationCodeViewModel with a
 * purpose string chosen from the flow type. A 120-second countdown keeps the resend label disabled
 * until it ends; tapping it then sends a new code, clears the digits and restarts the countdown. A
 * verification reply tagged "gotoneSmsVerify" with HttpThrowable code 1000 hands phone and type to
 * SetPasswordActivity and closes this screen.
 */
package com.ralratia.option.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.VerificationCodeView;
import com.ralratia.mvvm.viewmodel.VerificationCodeViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityVerificationCodeBinding;
import com.ralratia.popupwindow.NumericKeyboardPopupWindow;

import io.reactivex.functions.Consumer;

/**
 * 第二步输入验证码界面
 */

public class VerificationCodeActivity extends BaseAppCompatActivity<VerificationCodeViewModel, VerificationCodeView> {

    private ActivityVerificationCodeBinding binding;

    public static final String PHONE = "phone";

    private String phone;

    /**
     * Created on the first tap of the code area and reused afterwards; dismissed in onDestroy.
     */
    private NumericKeyboardPopupWindow popupWindow;

    /**
     * Replaced by a new instance on each startTimer call.
     */
    private MyCountDownTimer timer;

    private final String TAG = VerificationCodeActivity.class.getSimpleName();

    private int type = PhoneActivity.REGISTER;

    @Override
    public void bindView() {
        viewModel = new VerificationCodeViewModel(this);
        view = new VerificationCodeView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_verification_code);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("输入验证码");
        Bundle bundle = getIntent().getExtras();
        // Both extras are required; if either is missing the phone stays null, no countdown starts
        // and a toast asks for them.
        if(bundle != null && bundle.containsKey(PHONE)
                && bundle.containsKey("type")){
            phone = bundle.getString(PHONE);
            type = bundle.getInt("type");
            view.setPhone(bundle.getString(PHONE));
            startTimer();
        }else{
            showToast("请传入手机号或输入类型");
        }
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        RxView.clicks(binding.llCode).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showPopupWindow();
            }
        });

        // Resending sends the code again for the screen's purpose, clears the entered digits and
        // starts a new countdown.
        RxView.clicks(binding.tvCountDown).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Types other than the three constants send nothing but still clear the digits and
                // restart the countdown.
                if(type == PhoneActivity.REGISTER){
                    viewModel.sendCode(phone,"register");
                } else if(type == PhoneActivity.FORGETPASSWORD){
                    viewModel.sendCode(phone,"forget");
                } else if(type == PhoneActivity.BINDPHONE){
                    viewModel.sendCode(phone,"binding");
                }
                view.clearCode();
                startTimer();
            }
        });
    }

    private void startTimer() {
        // 120000 ms with 1000 ms ticks; the constructor disables the resend label until onFinish
        // re-enables it.
        timer = new MyCountDownTimer(120000,1000);
        timer.start();
    }

    @Override
    protected void onDestroy() {
        // Cancel the countdown and close the popup before the activity goes away, so neither the
        // timer callbacks nor the window outlive it.
        if(timer != null){
            timer.cancel();
        }
        if(popupWindow != null){
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

    private void showPopupWindow(){
        if(popupWindow == null) {
            // The listener is attached only when the popup is first created, so later calls just
            // show the same window.
            popupWindow = new NumericKeyboardPopupWindow(getApplicationContext());
            popupWindow.setOnNumericItemClickListener(new NumericKeyboardPopupWindow.OnNumericItemClickListener() {
                @Override
                public void onNumericItem(String value) {
                    view.addCode(value);
                    // Verification fires when the fourth digit is added; for example digits 1, 2,
                    // 3, 4 are joined in list order into "1234" and sent with the flow's purpose
                    // string.
                    if(view.getCodeList().size() == 4){
                        String temp = "";
                        for(String code : view.getCodeList()){
                            temp += code;
                        }
                        if(type == PhoneActivity.REGISTER){
                            viewModel.checkCode(phone,temp,"register");
                        }else if(type == PhoneActivity.FORGETPASSWORD){
                            viewModel.checkCode(phone,temp,"forget");
                        }else if(type == PhoneActivity.BINDPHONE){
                            viewModel.checkCode(phone,temp,"binding");
                        }
                    }
                }

                @Override
                public void onNumericDelete() {
                    view.deleteCode();
                }
            });
        }
        popupWindow.showAtLocation(binding.llMain, Gravity.BOTTOM,0,0);
    }

    @Override
    public void requestFail(Throwable e, String tag) {
        // An HttpThrowable with code 1000 counts as success: verification moves on with phone and
        // type in a bundle, and a resend shows a sent toast; other codes show the error message.
        if ("gotoneSmsVerify".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) e;
            if (httpThrowable.code == 1000) {
                Bundle bundle = new Bundle();
                bundle.putString(PHONE,phone);
                bundle.putInt("type",type);
                mStartActivity(SetPasswordActivity.class,bundle);
                finish();
            } else {
                //验证码错误
                showToast(httpThrowable.getMessage());
            }
        }else if("sendCode".equals(tag)){
            HttpThrowable httpThrowable = (HttpThrowable) e;
            if (httpThrowable.code == 1000) {

                showToast("验证码已发送");
            } else {
                showToast(httpThrowable.getMessage());
            }
        }
    }

    private class MyCountDownTimer extends CountDownTimer{

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
            // Disabling here means the label is unclickable as soon as a timer is built, before
            // start is even called.
            binding.tvCountDown.setEnabled(false);
        }

        @Override
        public void onTick(long l) {
            // Whole seconds remaining, for example 45300 ms shows "45s后重新发送".
            view.setCountDown(l/1000 + "s后重新发送");
        }

        @Override
        public void onFinish() {
            view.setCountDown("重新发送");
            binding.tvCountDown.setEnabled(true);
        }
    }
}
