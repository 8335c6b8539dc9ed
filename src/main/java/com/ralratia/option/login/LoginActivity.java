/*
 * Signs a user in by phone and password or through a third-party account, then stores the user
 * number and opens MainActivity. Phone and password are tracked together, so the login button and
 * the two clear icons follow the trimmed input, and login clicks pass those fields to the view
 * model. Third-party sign-in asks the share SDK for the account profile, turns it into a
 * ThirdUserInfo and posts it as a WechatLoginEvent. This activity receives that event back on the
 * main thread and forwards it to the view model. EventBus registration starts in bindView and ends
 * in onDestroy.
 */
package com.ralratia.option.login;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.bean.ThirdUserInfo;
import com.ralratia.bean.UserInfo;
import com.ralratia.constants.ErrorCode;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.CancelWechatEvent;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.eventbus.WechatLoginEvent;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.LoginView;
import com.ralratia.mvvm.viewmodel.LoginViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityLoginBinding;
import com.ralratia.option.main.MainActivity;
import com.ralratia.utils.Utils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 登录页面
 */

public class LoginActivity extends BaseAppCompatActivity<LoginViewModel, LoginView> {

    /**
     * Log tag shared by every step of the third-party authorization callbacks.
     */
    private static final String TAG = "allLoginLog";
    private ActivityLoginBinding binding;
    /**
     * True while the password is shown as plain text; it starts false and flips on each tap of
     * ivDisplyPwd.
     */
    private boolean showPwd = false;
    /**
     * The phone and password fields hold the trimmed text, rewritten by the combined text watcher
     * and read by the login click. Both are null until the first emission.
     */
    private String password;
    private String phone;
    /**
     * Last profile received in thirdLogin, kept after the request is sent.
     */
    private ThirdUserInfo thirdUserInfo;

    @Override
    public void bindView() {
        // Registered here so that the WechatLoginEvent posted from the authorization callback
        // reaches thirdLogin; onDestroy undoes it.
        EventBus.getDefault().register(this);
        this.view = new LoginView();
        this.viewModel = new LoginViewModel(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        binding.setView(view);

    }

    @Override
    public void initConfigView() {
    }

    @Override
    public void initData() {
    }


    /**
     * Runs on the main thread for every WechatLoginEvent, whichever platform produced it, since
     * authorization posts this same event for QQ, Weibo and WeChat alike. It shows the loading
     * dialog and sends the profile for a third-party login.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void thirdLogin(WechatLoginEvent loginEvent) {
        showLoading();

        thirdUserInfo = loginEvent.wechatBean;
        viewModel.loginThird(thirdUserInfo);
    }

    /**
     * Declares no thread mode, so it runs on the thread that posts the event; it only hides the
     * loading dialog.
     */
    @Subscribe
    public void cancleThirdLogin(CancelWechatEvent cancelWechatEvent) {
        dismissLoading();
    }


    @Override
    public void initWidgetAction() {
        Observable<CharSequence> q1 = RxTextView.textChanges(binding.etPhone);
        Observable<CharSequence> q2 = RxTextView.textChanges(binding.etPassword);
        // combineLatest emits once both fields have emitted, and textChanges emits the current
        // text on subscribe, so the button state is set at start. The result is true only when
        // both trimmed values are non-empty. For example, phone 138 with a password of two spaces
        // gives false and keeps the login button disabled.
        Observable.combineLatest(q1, q2, new BiFunction<CharSequence, CharSequence, Boolean>() {
            @Override
            public Boolean apply(@NonNull CharSequence charSequence, @NonNull CharSequence charSequence2) throws Exception {
                phone = charSequence.toString().trim();
                password = charSequence2.toString().trim();
                return !(charSequence.toString().trim().isEmpty() || charSequence2.toString().trim().isEmpty());
            }
        }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(@NonNull Boolean aBoolean) throws Exception {
                binding.btnLogin.setEnabled(aBoolean);
                //是否显示清空手机号按钮
                view.setClearMobileBtnState(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                //是否显示清空密码按钮
                view.setClearPwdBtnState(!TextUtils.isEmpty(password) ? View.VISIBLE : View.GONE);
            }
        });

        //"-清空输入的手机号-"
        RxView.clicks(binding.ivClearMobile).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                binding.etPhone.setText("");
            }
        });
        //"-清空输入的密码-"
        RxView.clicks(binding.ivClearPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                binding.etPassword.setText("");
            }
        });
        //"-用户注册-"
        RxView.clicks(binding.tvRegister).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Bundle bundle = new Bundle();
                // The register screen gets the REGISTER type under PhoneActivity.TYPE.
                bundle.putInt(PhoneActivity.TYPE, PhoneActivity.REGISTER);
                mStartActivity(RegisterActivity.class, bundle);
            }
        });
        //"-忘记密码-"
        RxView.clicks(binding.tvForgetPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                Bundle bundle = new Bundle();
                // Forgotten passwords go through PhoneActivity in its FORGETPASSWORD mode.
                bundle.putInt(PhoneActivity.TYPE, PhoneActivity.FORGETPASSWORD);
                mStartActivity(PhoneActivity.class, bundle);
            }
        });
        //"-进行密码可见操作-"
        RxView.clicks(binding.ivDisplyPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                showPwd = !showPwd;
                if (showPwd) {
                    // HideReturnsTransformationMethod shows the characters as typed; switching
                    // back to PasswordTransformationMethod masks them again.
                    binding.etPassword.setTransformationMethod(
                            HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.etPassword.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                //这行代码是实现输入文字后，光标停在末尾的效果，以免每次都从头开始编辑
                if (binding.etPassword.getText().length() > 0) {
                    binding.etPassword.setSelection(binding.etPassword.getText().length());
                }

                // The icon follows showPwd, so it is updated after the flag has flipped.
                binding.ivDisplyPwd.setImageResource(showPwd ?
                        R.mipmap.icon_show_password : R.mipmap.icon_hide_password);
            }
        });
        //"-登录-"
        RxView.clicks(binding.btnLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // Loading is shown before the request. requestSuccess hides it for a UserInfo
                // result, and requestFail hides it on any error.
                showLoading();
                viewModel.login(phone, password);
            }
        });
        //微信登陆
        RxView.clicks(binding.llWechatLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                // WeChat shows the loading dialog before authorization; the QQ and Weibo branches
                // do not.
                if (Utils.isWxInstall(LoginActivity.this)) {
                    showLoading();
                    authorization(SHARE_MEDIA.WEIXIN);
                } else {
                    showToast(getString(R.string.no_installer_wechat));
                }


            }
        });
        //qq登陆
        RxView.clicks(binding.llQqLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                if (Utils.isQQClientAvailable(LoginActivity.this)) {
                    authorization(SHARE_MEDIA.QQ);
                } else {
                    showToast(getString(R.string.no_installer_qq));
                }


            }
        });
        //微博登陆
        RxView.clicks(binding.llWeiboLogin).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {

                if (Utils.isWxInstall(LoginActivity.this)) {
                    authorization(SHARE_MEDIA.SINA);
                } else {
                    showToast(getString(R.string.no_installer_sina));
                }
            }
        });
        //返回
        RxView.clicks(binding.llBack).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                finish();
            }
        });


    }

    //友盟登陆
    private void authorization(SHARE_MEDIA share_media) {
        // Asks the share SDK for the account profile of the chosen platform. The callbacks below
        // receive the result, which reaches this activity through onActivityResult.
        UMShareAPI.get(this).getPlatformInfo(this, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
                Log.i(TAG, "onStart 授权开始");
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // Hides the loading dialog before the profile is read; thirdLogin shows it again
                // when the posted event starts the login request.
                dismissLoading();
                Log.i(TAG, "onComplete 授权完成" + share_media.name());
                String uid = map.get("uid");
                String openid = map.get("openid");
                String unionid = map.get("unionid");
                String accessToken = map.get("access_token");
                String refreshToken = map.get("refresh_token");
                String expiration = map.get("expires_in");
                String name = map.get("name");
                String sex = map.get("gender");
                String pic = map.get("iconurl");
                ThirdUserInfo data = new ThirdUserInfo();

                // QQ gets flag 1 and its openid, and Weibo gets flag 2 with the access token in
                // the openid field; other platforms leave both unset here.
                if (share_media.name().equals(SHARE_MEDIA.QQ.name())) {
                    data.setThird_flag(1);
                    data.setOpenid(openid);
                } else if (share_media.name().equals(SHARE_MEDIA.SINA.name())) {
                    data.setThird_flag(2);
                    data.setOpenid(accessToken);
                }

                Log.i(TAG, "onComplete: " + share_media.name());
                data.setNickname(name);
                // An empty or missing gender leaves sex unset. The value 男 maps to 0, and any
                // other text maps to 1.
                if (!TextUtils.isEmpty(sex)) {
                    data.setSex("男".equals(sex) ? 0 : 1);
                }
                data.setHeadimgurl(pic);
                // Posting the event instead of calling loginThird directly sends every platform
                // through thirdLogin on the main thread.
                EventBus.getDefault().post(new WechatLoginEvent(data));

            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                Log.i(TAG, "onError 授权失败");
                dismissLoading();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                dismissLoading();
                Log.i(TAG, "onCancel 授权取消");
            }
        });
    }


    @Override
    public void requestSuccess(Object object) {
        // Only a UserInfo result is handled; any other object leaves the loading dialog on screen.
        if (object instanceof UserInfo) {
            dismissLoading();
            UserInfo mUserInfo = (UserInfo) object;
            if (mUserInfo != null) {
                Utils.toastShow(getString(R.string.login_success));
                // The user number is stored before MainActivity starts and before the login-state
                // event is posted, so it is already saved when both happen.
                PreferencesUtil.getInstance().setUserNo(mUserInfo.getUserNo());
                mStartActivity(MainActivity.class);
                EventBus.getDefault().post(new LoginStateChangeEvent(7654));
            }

        }
    }

    @Override
    public void requestFail(Throwable e) {
        // Every failure hides loading and shows its message. A NO_BIND_MOBILE code also opens
        // PhoneActivity in BINDPHONE mode, leaving this screen open.
        dismissLoading();
        showToast(e.getMessage());
        if (e instanceof HttpThrowable) {
            HttpThrowable he = (HttpThrowable) e;
            if (he.code == ErrorCode.NO_BIND_MOBILE.intValue()) {
                Bundle bundle = new Bundle();
                bundle.putInt(PhoneActivity.TYPE, PhoneActivity.BINDPHONE);
                mStartActivity(PhoneActivity.class, bundle);
            }
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to the share SDK so that the authorization started in authorization can
        // reach its listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, the event bus would keep delivering events to, and holding on to, a
        // destroyed activity.
        EventBus.getDefault().unregister(this);//反注册EventBus
    }
}
