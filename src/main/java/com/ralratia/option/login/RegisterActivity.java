/*
 * Takes a phone number for a new account and asks the view model to send a registration code. The
 * trimmed number is kept from each text change, and the confirm button is enabled and restyled
 * only while that number is non-empty. A click sends the number with the register flow name. The
 * sendCode outcome comes back through requestFail, which decides whether to move on to code entry.
 */
package com.ralratia.option.login;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.RegisterView;
import com.ralratia.mvvm.viewmodel.RegisterViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRegisterNewBinding;

import io.reactivex.functions.Consumer;

/**
 * 注册账号
 */
public class RegisterActivity extends BaseAppCompatActivity<RegisterViewModel, RegisterView> {

    private ActivityRegisterNewBinding binding;

    @Override
    public void bindView() {
        viewModel = new RegisterViewModel(this);
        view = new RegisterView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register_new);
        binding.setView(view);

    }

    @Override
    public void initConfigView() {

    }

    /**
     * Trimmed etPhone text, written by the text watcher and read by both the click handler and
     * requestFail; null until the first text event.
     */
    private String phone;

    @Override
    public void initData() {
        viewModel.setTitle("注册账号");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The first emission carries the current text on subscribe, so an empty field starts with
        // a gray, disabled button. For example, a number typed with surrounding spaces is stored
        // trimmed.
        RxTextView.textChanges(binding.etPhone).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                phone = charSequence.toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                    binding.bOk.setEnabled(false);
                    binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_666666));
                } else {
                    binding.bOk.setEnabled(true);
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gradient);
                    binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                }
            }
        });
        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Sends whatever phone holds at click time; the button is enabled only while that
                // value is non-empty.
                viewModel.sendCode(phone,"register");
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String tag) {

    }

    @Override
    public void requestFail(Throwable e, String tag) {
        //发送验证码

        if ("sendCode".equals(tag)) {
            // Only outcomes tagged sendCode are handled; any other tag does nothing in this
            // method.
            HttpThrowable throwable = (HttpThrowable) e;
            // Code 1000 from sendCode opens VerificationCodeActivity with the phone and the
            // register type, and closes this screen. Other codes show the server message.
            if (throwable.code == 1000) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt(PhoneActivity.TYPE, PhoneActivity.REGISTER);
                mStartActivity(VerificationCodeActivity.class, bundle);
                finish();
            } else {
                showToast(throwable.getMessage());
            }
        }
    }

}
