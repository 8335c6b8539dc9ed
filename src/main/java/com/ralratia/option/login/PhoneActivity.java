/*
 * Collects a phone number for one of three flows, chosen by the TYPE extra: registration, password
 * reset or binding a number. initData reads the type and sets the title. The text watcher enables
 * the confirm button only for a non-empty trimmed number, and a click sends a code with the flow's
 * name. The sendCode outcome arrives through requestFail. Code 1000 passes the number and the same
 * type on to VerificationCodeActivity and closes this screen; any other code shows its message.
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
import com.ralratia.mvvm.view.PhoneView;
import com.ralratia.mvvm.viewmodel.PhoneViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityPhoneBinding;

import io.reactivex.functions.Consumer;

/**
 * 输入手机号
 */
public class PhoneActivity extends BaseAppCompatActivity<PhoneViewModel, PhoneView> {


    public static final int REGISTER = 8512;//用户注册
    public static final int FORGETPASSWORD = 8513;//忘记密码
    public static final int BINDPHONE = 8514;//绑定手机号
    /**
     * Extra key for the flow type. LoginActivity and RegisterActivity use it too, and requestFail
     * forwards it to VerificationCodeActivity.
     */
    public static final String TYPE = "type";


    private ActivityPhoneBinding binding;
    /**
     * Trimmed etPhone text, rewritten on each edit and read by both the click handler and
     * requestFail.
     */
    private String phone;

    /**
     * From the TYPE extra, REGISTER when absent. A value outside the three constants leaves the
     * title empty and makes bOk clicks send nothing.
     */
    public int type = REGISTER;

    @Override
    public void bindView() {
        viewModel = new PhoneViewModel(this);
        view = new PhoneView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_phone);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // For example, LoginActivity's forget-password link passes 8513, which gives the title
        // 忘记密码 and the forget flow name on click.
        type = getIntent().getIntExtra(TYPE, REGISTER);
        String title = "";
        if (type == REGISTER) {
            title = "用户注册";
        } else if (type == FORGETPASSWORD) {
            title = "忘记密码";
        } else if (type == BINDPHONE) {
            title = "绑定手机号";
        }
        viewModel.setTitle(title);
    }


    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Emits the current text on subscribe, so an empty field starts with a gray, disabled
        // button.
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


                // The type set by initData picks the flow name sent with the code: register,
                // forget or binding.
                if (type == REGISTER) {//用户注册
                    viewModel.sendCode(phone, "register");
                } else if (type == FORGETPASSWORD) {//忘记密码
                    viewModel.sendCode(phone, "forget");
                } else if (type == BINDPHONE) {//绑定手机号
                    viewModel.sendCode(phone, "binding");
                }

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
            // Code 1000 is the one outcome that moves on. The number and the type are passed
            // together, so the next screen gets both.
            HttpThrowable throwable = (HttpThrowable) e;
            if (throwable.code == 1000) {
                Bundle bundle = new Bundle();
                bundle.putString("phone", phone);
                bundle.putInt(TYPE, type);
                mStartActivity(VerificationCodeActivity.class, bundle);
                finish();
            } else {
                showToast(throwable.getMessage());
            }
        }
    }


}
