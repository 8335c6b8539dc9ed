/*
 * Runs a three-step phone flow (enter number, enter SMS code, set password) for registering,
 * resetting a forgotten password or binding a third-party account, chosen by the "operate" intent
 * extra. The three step layouts are swapped by visibility while the step field tracks which one is
 * showing, so the back key and ivClose can walk backwards through them. Clicks call
 * LoginViewModel, and results come back through requestSuccess, dispatched on the response class,
 * or through requestFail, dispatched on a tag string. A 120-second CountDownTimer starts when a
 * code is sent, shows the resend countdown and drops the screen back to step one when it runs out.
 * In bind mode a verified code goes straight to the bind request instead of the password step.
 */
package com.ralratia.option.login;

import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.bean.ThirdUserInfo;
import com.ralratia.bean.UserInfo;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.http.response.BindThirdResponse;
import com.ralratia.http.response.CheckCodeResponse;
import com.ralratia.http.response.SendCodeResponse;
import com.ralratia.http.response.SetPwdResponse;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.LoginView;
import com.ralratia.mvvm.viewmodel.LoginViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRegisterBinding;
import com.ralratia.option.main.MainActivity;
import com.ralratia.utils.Utils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import lsp.com.lib.PasswordInputEdt;

import org.greenrobot.eventbus.EventBus;

/**
 * 第一步输入手机号码
 * 第二步输入验证码
 * 第三步输入密码
 */

public class RegisterForgetBindAccountActivity extends BaseAppCompatActivity<LoginViewModel, LoginView> {
    private ActivityRegisterBinding binding;

    /**
     * Which layout is showing: 1 phone entry, 2 code entry, 3 password entry; registerBackStep
     * reads it to decide where back goes, and every layout switch must update it to match.
     */
    private int step = REGISTE_FIRSTE_STEP;
    private static final int REGISTE_FIRSTE_STEP = 1;
    private static final int REGISTE_SECOND_STEP = 2;
    private static final int REGISTE_LAST_STEP = 3;


    /**
     * Kept in sync with the phone and password fields by their TextWatchers, so the click handlers
     * and checkCode always read the latest typed text.
     */
    private String phone;
    private String password;

    /**
     * 用户操作 1为注册，2为忘记密码，3为绑定第三方账号
     */
    private int operate;
    public static final int OPERATE_REGISTER = 1;
    public static final int OPERATE_FORGET = 2;
    public static final int OPERATE_BINDACCOUNT = 3;

    /**
     * Created in initData and started by registerSecondStepSuccess; cancelled when the code is
     * verified and in onDestroy.
     */
    private CountDownTimer downTimer;

    /**
     * Third-party account data from the intent, null unless the caller passed it; in bind mode its
     * mobile is set before the code is sent.
     */
    private ThirdUserInfo thirdUserInfo;

    @Override
    public void bindView() {
        view = new LoginView();
        viewModel = new LoginViewModel(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // Defaults to register when the extra is missing; any value other than 1, 2 or 3 makes the
        // send-code and check-code handlers do nothing.
        operate = getIntent().getIntExtra("operate", OPERATE_REGISTER);
        thirdUserInfo = (ThirdUserInfo) getIntent().getSerializableExtra("thirdUserInfo");

        //倒计时设置
        downTimer = new CountDownTimer(12000 * 10, 1000) {
            @Override
            public void onTick(long l) {
                // 12000 * 10 gives a 120000 ms run with 1000 ms ticks, so the label counts down
                // from about 120; for example l = 59400 shows 59 because integer division drops
                // the remainder.
                binding.tvSendCodeCount.setText((l / 1000) + "秒后重新发送");
            }

            @Override
            public void onFinish() {
                // When the countdown expires without a verified code, the screen returns to phone
                // entry so a new code must be requested.
                step = REGISTE_FIRSTE_STEP;
                showToast("请重新发送验证码");
                binding.llRegisterSecondStep.setVisibility(View.GONE);
                binding.llRegisterFirstStep.setVisibility(View.VISIBLE);
            }
        };
    }

    @Override
    public void initWidgetAction() {
        //电话输入事件
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Store the raw text, then show the clear icon and enable sending only while the
                // field is non-empty.
                phone = charSequence.toString();
                view.setClearMobileBtnState(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                binding.btnSendcode.setEnabled(!TextUtils.isEmpty(phone));
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        //清除电话号码
        RxView.clicks(binding.ivClearMobile).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                binding.etPhone.setText("");
            }
        });

        //获取验证码
        RxView.clicks(binding.btnSendcode).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Only an 11-character number is sent; the purpose string passed with it follows
                // operate: register, forget or binding.
                if (phone.length() != 11) {
                    showToast(getString(R.string.mobile_wrong));
                } else if (operate == 1) {
                    viewModel.sendCode(phone, "register");
                } else if (operate == 2) {
                    viewModel.sendCode(phone, "forget");
                } else if (operate == 3) {
                    // Record the number on the third-party info so bindAccount later sends it with
                    // the bind request.
                    if (thirdUserInfo != null)
                        thirdUserInfo.setMobile(phone);
                    viewModel.sendCode(phone, "binding");
                }
            }
        });

        //返回上一步
        RxView.clicks(binding.ivClose).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                registerBackStep();
            }
        });

        //设置密码
        binding.etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same pattern as the phone field: keep the text, and tie the clear icon and the
                // set-password button to whether it is empty.
                password = charSequence.toString();
                view.setClearPwdBtnState(TextUtils.isEmpty(password) ? View.GONE : View.VISIBLE);
                binding.btnSetPwd.setEnabled(!TextUtils.isEmpty(password));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        //清除密码
        RxView.clicks(binding.ivClearPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                binding.etPwd.setText("");
            }
        });


        //设置密码按钮
        RxView.clicks(binding.btnSetPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Fewer than 6 characters is refused; only register and forget act here, since
                // bind mode never reaches the password step because checkCodeSuccess binds
                // directly.
                if (password.length() < 6) {
                    Utils.toastShow(getString(R.string.password_beyond_six));
                } else if (operate == 1) {
                    //如果为注册
                    viewModel.normalRegister(phone, password);
                } else if (operate == 2) {
                    //忘记密码
                    viewModel.setPwd(phone, password);
                }
            }
        });

        //输入验证码
        binding.etCode.setOnInputOverListener(new PasswordInputEdt.onInputOverListener() {
            @Override
            public void onInputOver(String content) {
                // Fires once the code widget reports the input is complete, so verification starts
                // without a submit button.
                checkCode(content);
            }
        });
    }


    /**
     * 验证验证码
     */
    private void checkCode(String code) {
        // Purpose string chosen as in the send-code handler; for any other operate value nothing
        // is requested.
        if (operate == 1) {
            //注册
            viewModel.checkCode(phone, code, "register");
        } else if (operate == 2) {
            //找回密码
            viewModel.checkCode(phone, code, "forget");
        } else if (operate == 3) {
            viewModel.checkCode(phone, code, "binding");
        }
    }


    /**
     * 验证验证码成功
     */
    private void checkCodeSuccess() {
        Utils.toastShow(getString(R.string.code_success));
        //验证成功
        if (downTimer != null) {
            // Stop the countdown so its onFinish cannot later throw the user back to step one
            // after a successful check.
            downTimer.cancel();
            binding.tvSendCodeCount.setText("0秒后重新发送");
        }
        // Register and forget continue to the password layout; bind mode sends the bind request
        // now, using the mobile set when the code was sent.
        if (operate != 3) {
            step = REGISTE_LAST_STEP;
            binding.llRegisterSecondStep.setVisibility(View.GONE);
            binding.llRegisterLastStep.setVisibility(View.VISIBLE);
        } else {
            bindAccount();
        }
    }

    /**
     * 绑定第三方账号
     */
    private void bindAccount() {
        viewModel.bindAccount(thirdUserInfo);
    }

    /**
     * 注册的返回操作
     */
    private void registerBackStep() {
        // The checks run in order and each call moves at most one step: from 1 the activity
        // finishes, from 2 the step becomes 1, which the later check skips, and from 3 it becomes
        // 2.
        if (step == REGISTE_FIRSTE_STEP) {
            //输入发送的页面
            finish();
        }
        if (step == REGISTE_SECOND_STEP) {
            //验证码操作的页面
            step = REGISTE_FIRSTE_STEP;
            binding.llRegisterSecondStep.setVisibility(View.GONE);
            binding.llRegisterFirstStep.setVisibility(View.VISIBLE);
            binding.etPwd.setText("");
        }
        if (step == REGISTE_LAST_STEP) {
            //设置密码的页面
            step = REGISTE_SECOND_STEP;
            binding.llRegisterLastStep.setVisibility(View.GONE);
            binding.llRegisterFirstStep.setVisibility(View.GONE);
            binding.llRegisterSecondStep.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void requestSuccess(Object o) {
        // Routes each success by its class: a sent code moves to step 2, a verified code to step 3
        // or binding, a UserInfo completes registration, a bind response completes binding, and a
        // password reset closes the screen.
        dismissLoading();
        if (o instanceof SendCodeResponse) {
            registerSecondStepSuccess();
        } else if (o instanceof CheckCodeResponse) {
            checkCodeSuccess();
        } else if (o instanceof UserInfo) {
            registerSuccess((UserInfo) o);
        } else if (o instanceof BindThirdResponse) {
            bindSuccess((BindThirdResponse) o);
        } else if (o instanceof SetPwdResponse) {
            showToast("密码重置成功，请重新登陆");
            finish();
        }
    }

    @Override
    public void requestFail(Throwable e, String tag) {
        // Some outcomes arrive here as an HttpThrowable with code 1000 and are handled as success:
        // for "sendCode" it advances to code entry and other codes are ignored, for
        // "gotoneSmsVerify" it counts as a verified code and anything else shows the message.
        if ("sendCode".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) e;
            if (httpThrowable.code == 1000) {
                registerSecondStepSuccess();
            }
        } else if ("gotoneSmsVerify".equals(tag)) {
            if (e instanceof HttpThrowable && ((HttpThrowable) e).code == 1000) {
                checkCodeSuccess();
            } else {
                //验证码错误
                showToast(e.getMessage());
            }
        } else if ("signForgot".equals(tag)) {

        }
    }


    /**
     * 绑定第三方账号成功
     */
    private void bindSuccess(BindThirdResponse bindThirdResponse) {
        showToast(getString(R.string.bind_success));
        // Save the user number from the bind result before opening MainActivity, then post a
        // LoginStateChangeEvent for its subscribers.
        UserInfo userInfo = bindThirdResponse.getData();
        PreferencesUtil.getInstance().setUserNo(userInfo.getUserNo());
        mStartActivity(MainActivity.class);
        EventBus.getDefault().post(new LoginStateChangeEvent(7654));
    }


    /**
     * 注册成功
     */
    private void registerSuccess(UserInfo userInfo) {
        Utils.toastShow(getString(R.string.register_success));
        // Same completion as binding: store the user number, open MainActivity and post a
        // LoginStateChangeEvent.
        PreferencesUtil.getInstance().setUserNo(userInfo.getUserNo());
        mStartActivity(MainActivity.class);
        EventBus.getDefault().post(new LoginStateChangeEvent(7654));
    }

    /**
     * 进入注册的第二步
     */
    private void registerSecondStepSuccess() {
        showToast("验证码发送成功");
        step = REGISTE_SECOND_STEP;
        // Switch to the code layout, focus the code field and show which number the code went to,
        // then restart the countdown from 120 seconds so a repeated send does not leave an older
        // countdown running.
        binding.llRegisterFirstStep.setVisibility(View.GONE);
        binding.llRegisterSecondStep.setVisibility(View.VISIBLE);
        binding.etCode.setFocusable(true);
        binding.etCode.requestFocus();
        binding.etCode.setFocusableInTouchMode(true);
        binding.tvSendMobile.setText(phone);
        if (downTimer != null) downTimer.cancel();
        downTimer.start();
    }

    @Override
    public void requestFail(Throwable e) {
        dismissLoading();
        showToast(e.getMessage());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is routed through registerBackStep and the default handling is skipped by returning
        // false, so back steps through the layouts and only leaves from step one.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            registerBackStep();
            return false;
        } else
            return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancel the countdown so its callbacks stop touching this activity's views once it is
        // destroyed.
        if (downTimer != null) downTimer.cancel();
    }
}
