/*
 * Final password screen of a phone flow: it takes the phone number and flow type from the intent,
 * reads the password the user types and submits it through SetPasswordViewModel. Register sends
 * normalRegister, while forgot-password and bind-phone both send setPwd. The OK button is enabled
 * and restyled only while the trimmed input is non-empty. Outcomes are handled in requestFail by
 * tag, where an HttpThrowable with code 1000 counts as success and opens LoginActivity.
 */
package com.ralratia.option.login;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.SetPasswordView;
import com.ralratia.mvvm.viewmodel.SetPasswordViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySetPasswordBinding;

import io.reactivex.functions.Consumer;

/**
 * 设置密码界面
 */

public class SetPasswordActivity extends BaseAppCompatActivity<SetPasswordViewModel, SetPasswordView> {

    private ActivitySetPasswordBinding binding;

    public static final String PHONE = "phone";

    /**
     * Empty until initData fills them; password holds the trimmed text, so input of spaces alone
     * leaves it empty.
     */
    private String phone = "";
    private String password = "";


    /**
     * Flow type from the intent's "type" extra, defaulting to register; compared with
     * PhoneActivity's constants in the click handler.
     */
    private int type = PhoneActivity.REGISTER;

    @Override
    public void bindView() {
        viewModel = new SetPasswordViewModel(this);
        view = new SetPasswordView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_password);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("设置密码");
        // Reads the extras bundle directly, so the intent must carry extras; a missing phone key
        // leaves phone null.
        phone = getIntent().getExtras().getString(PHONE);
        type = getIntent().getExtras().getInt("type", PhoneActivity.REGISTER);
        // The password is typed into the view named etPhone; every change re-trims it and sets the
        // OK button's enabled state, background and text colour together so they never disagree.
        RxTextView.textChanges(binding.etPhone).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                password = charSequence.toString().trim();
                if (TextUtils.isEmpty(password)) {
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
                // A type matching none of the three constants makes the click do nothing.
                if (type == PhoneActivity.REGISTER) {
                    viewModel.normalRegister(phone, password);
                } else if (type == PhoneActivity.FORGETPASSWORD) {
                    viewModel.setPwd(phone, password);
                } else if (type == PhoneActivity.BINDPHONE) {
                    viewModel.setPwd(phone, password);
                }
            }
        });
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void requestFail(Throwable e, String tag) {
        // Only the two tags below are handled; code 1000 counts as success, and any other code
        // shows the error message and stays on this screen.
        if ("signForgot".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) e;
            if (httpThrowable.code == 1000) {
                //设置成功
                showToast("设置成功");
                mStartActivity(LoginActivity.class);
                finish();
            } else {
                //设置失败
                showToast(httpThrowable.getMessage());
            }
        } else if ("register".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) e;
            if (httpThrowable.code == 1000) {
                //注册成功
                showToast("注册成功");
                mStartActivity(LoginActivity.class);
                finish();
            } else {
                //注册失败
                showToast(httpThrowable.getMessage());
            }
        }
    }
}
