/*
 * Asks for a phone number and sends a password-reset code for it. The confirm button is enabled
 * only while the trimmed number is non-empty, and a click asks the view model to send a code with
 * the forget flow name. The outcome of that request comes back through requestFail tagged
 * sendCode. Code 1000 opens VerificationCodeActivity with the number and closes this screen; any
 * other code shows its message. The phone field set by the text watcher is the value that the
 * click handler and requestFail both read.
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
import com.ralratia.mvvm.view.ForgetPasswordView;
import com.ralratia.mvvm.viewmodel.ForgetPasswodViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityForgetPasswordBinding;

import io.reactivex.functions.Consumer;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseAppCompatActivity<ForgetPasswodViewModel, ForgetPasswordView> {

    private ActivityForgetPasswordBinding binding;

    /**
     * Trimmed contents of etPhone, rewritten on each text change and null until the first
     * emission.
     */
    private String phone;

    @Override
    public void bindView() {
        viewModel = new ForgetPasswodViewModel(this);
        view = new ForgetPasswordView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forget_password);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("忘记密码");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fires with the current text on subscribe and again on every edit, so an empty field
        // starts with a gray, disabled button. For example, typing three spaces trims to empty and
        // keeps the button disabled.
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
                viewModel.sendCode(phone, "forget");
            }
        });
    }


    @Override
    public void requestSuccess(Object object, String tag) {

    }

    @Override
    public void requestFail(Throwable e, String tag) {
        // Only outcomes tagged sendCode are handled here. Code 1000 is the one case that moves
        // forward, and only the number is passed on, under the key phone.
        if ("sendCode".equals(tag)) {
            HttpThrowable throwable = (HttpThrowable) e;
            if (throwable.code == 1000) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                mStartActivity(VerificationCodeActivity.class, bundle);
                finish();
            } else {
                showToast(throwable.getMessage());
            }
        }
    }
}
