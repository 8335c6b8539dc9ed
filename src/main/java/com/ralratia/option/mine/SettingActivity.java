/*
 * Settings screen that leads to the password, about and cache actions and handles logout. On start
 * it asks the view model whether a payment password exists. The reply arrives in requestFail under
 * its tag and sets isSetPayPassword, which decides whether the payment-password row opens the
 * modify screen or the set screen. Both password rows open login instead when PreferencesUtil
 * reports no logged-in user. Logout goes through a bottom popup that dims the window while it is
 * shown. On confirm it blanks the stored user number, opens MainActivity, finishes this screen and
 * posts a LoginStateChangeEvent.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.BlackMethodEvent;
import com.ralratia.eventbus.LoginStateChangeEvent;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.SettingView;
import com.ralratia.mvvm.viewmodel.SettingViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySettingBinding;
import com.ralratia.option.login.LoginActivity;
import com.ralratia.option.main.MainActivity;
import com.ralratia.utils.DataCleanManager;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseAppCompatActivity<SettingViewModel, SettingView> {


    private ActivitySettingBinding binding;
    /**
     * Starts as true, so until the paypasswordExist reply arrives, a click on the payment-password
     * row opens the modify screen. Only requestFail changes it.
     */
    private boolean isSetPayPassword = true;
    @Override
    public void bindView() {
        // This registration is paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //实例化viewModel..........
        viewModel = new SettingViewModel(this);
        //实例化view......
        view = new SettingView();
        //绑定当前Activity的xml布局文件...
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting);
        //对Layout进行动态绑定......
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    //一些初始化操作.................
    @Override
    public void initData() {
        //设置toolbar的标题
        viewModel.setTitle(getString(R.string.setting));
        //设置左侧图标点击事件
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs the existence check once per creation; the result reaches requestFail under the
        // paypasswordExist tag.
        viewModel.paypasswordExist();
    }

    @Override
    public void initWidgetAction() {
        //设置....修改登录密码.....................
        RxView.clicks(binding.llUpdatePwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Login state is read at click time, so a login made elsewhere takes effect
                // without recreating this screen.
                if (PreferencesUtil.getInstance().isLogin()) {
                    mStartActivity(ModifyPasswordActivity.class);
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });
        //.........修改支付密码.........................
        RxView.clicks(binding.llDrawPwd).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (PreferencesUtil.getInstance().isLogin()) {
                    // Chooses between the modify and set screens using the last existence reply.
                    if (isSetPayPassword) {
                        mStartActivity(ModifyPayPasswordActivity.class);
                    } else {
                        mStartActivity(SetPayPasswordActivity.class);
                    }
                } else {
                    mStartActivity(LoginActivity.class);
                }
            }
        });

        //设置.......接收推送消息相关...............
        RxCompoundButton.checkedChanges(binding.tbPush).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
            }
        });

        //跳转到......关于.....的界面.............
        RxView.clicks(binding.llAboutRalratia).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(AboutUsActivity.class);
            }
        });

        //.....清理缓存.......................
        RxView.clicks(binding.llClearCache).subscribe(new Consumer<Object>() {
            // Clears the cache and then reads the size again, so the view shows what is actually
            // left rather than assuming zero.
            @Override
            public void accept(@NonNull Object o) throws Exception {
                //清除缓存中的内容点击事件
                DataCleanManager.clearAllCache(SettingActivity.this);
                //更新UI
                view.setTotalCache(DataCleanManager.getTotalCacheSize());
                //提示...
                showToast(getResources().getString(R.string.clear_cache_success));
            }
        });
        //.......退出按钮..............................
        RxView.clicks(binding.tvLoginExit).subscribe(new Consumer<Object>() {
            @Override
            public void accept(@NonNull Object o) throws Exception {
                openOutLoginDialog();
            }
        });
    }


    @Override
    public void requestFail(Throwable error, String tag) {
        if ("paypasswordExist".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) error;
            // Code 1000 marks the password as present and any other code marks it as absent;
            // failures with other tags leave the flag unchanged.
            if (httpThrowable.code == 1000) {
                isSetPayPassword = true;
            } else {
                isSetPayPassword = false;
            }
        }
    }

    /***
     * 退出登录
     */
    public void openOutLoginDialog() {
        View popView = LayoutInflater.from(SettingActivity.this).inflate(R.layout.pop_out_login, null);
        // Full width and content height. A new popup is built on every logout click.
        PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        //设置背景阴影
        setBackgroundAlpha(0.5f);
        //点击其他区域，popupwindow消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Being focusable, together with the background drawable set above, lets a touch outside
        // the popup dismiss it, and that dismissal runs the listener that restores alpha.
        popupWindow.setFocusable(true);
        // The listeners below are attached to the inflated view after the popup is shown, and they
        // still take effect while it is visible.
        popupWindow.showAtLocation(binding.llRoot, Gravity.BOTTOM | Gravity.LEFT, 0, 0);
        //取消按钮
        TextView tvCancel = (TextView) popView.findViewById(R.id.tv_cancel);
        //确定按钮
        TextView tvOk = (TextView) popView.findViewById(R.id.tv_ok);
        //弹出窗口根布局
        RelativeLayout rv_root = (RelativeLayout) popView.findViewById(R.id.rv_root);
        //取消
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //取消
        rv_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the popup's root layout dismisses it the same way as cancel.
                popupWindow.dismiss();
            }
        });

        //确定
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first runs the dismiss listener, which restores the window alpha
                // before this screen finishes.
                popupWindow.dismiss();//关闭当前popupWindow
                // Logout here consists of blanking the stored user number, opening MainActivity,
                // finishing this screen and posting LoginStateChangeEvent with a fixed code.
                PreferencesUtil.getInstance().setUserNo("");
                mStartActivity(MainActivity.class);
                SettingActivity.this.finish();
                EventBus.getDefault().post(new LoginStateChangeEvent(7653));
                showToast(getString(R.string.out_login_success));
            }
        });

        //弹出窗口取消按钮
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        //弹出窗口关闭时发生事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Every dismissal passes through here, so the dimming applied before showing is undone
            // whichever button or touch closed the popup.
            @Override
            public void onDismiss() {
                //恢复背景阴影
                setBackgroundAlpha(1);
            }
        });
    }

    @SuppressWarnings("unused")
    @Subscribe
    public void blackMethod(BlackMethodEvent methodEvent) {

    }
    //设置背景阴影
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window: 0.5 dims everything behind the logout
        // popup and 1 restores full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Matches the register in bindView, so EventBus drops its reference to the destroyed
        // activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
