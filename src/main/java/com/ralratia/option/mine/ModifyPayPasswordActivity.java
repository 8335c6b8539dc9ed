/*
 * Lets the user change a six-digit withdrawal password in two rounds typed on one numeric keyboard
 * popup. Each digit goes into the view's password list. When the list reaches six, the first round
 * is joined into oldPassword, and a slide animation on the hint clears the list for the new
 * password. The second round is joined into newPassword and closes the keyboard. The confirm
 * button sends both strings to the view model, and the outcome comes back through requestFail
 * under "paypasswordReset".
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.bean.PaypasswordResetBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.ModifyPayPasswordView;
import com.ralratia.mvvm.viewmodel.ModifyPayPasswordViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityModifyPayPasswordBinding;
import com.ralratia.popupwindow.NumericKeyboardPopupWindow;

import io.reactivex.functions.Consumer;

public class ModifyPayPasswordActivity extends BaseAppCompatActivity<ModifyPayPasswordViewModel, ModifyPayPasswordView> {

    private ActivityModifyPayPasswordBinding binding;
    private NumericKeyboardPopupWindow popupWindow;
    /**
     * Stays empty until the first six digits are collected; whether it is empty is what tells the
     * keyboard callback which round it is in.
     */
    private String oldPassword = "";
    /**
     * Stays empty until the second round of six digits completes, and is rebuilt each time that
     * round completes.
     */
    private String newPassword = "";

    @Override
    public void bindView() {
        viewModel = new ModifyPayPasswordViewModel(this);
        view = new ModifyPayPasswordView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_pay_password);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("修改提款密码");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping the password row opens the keyboard popup, creating it on the first tap.
        RxView.clicks(binding.llPassword).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showPopupWindow();
            }
        });
        // Sends whatever oldPassword and newPassword hold at tap time; the keyboard callback
        // leaves this button enabled only after the second round.
        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                viewModel.reset(oldPassword, newPassword);
            }
        });
    }


    @Override
    public void requestSuccess(Object object, String type) {
        if ("paypasswordReset".equals(type)) {
            PaypasswordResetBean bean = (PaypasswordResetBean) object;

        }
    }

    @Override
    public void requestFail(Throwable throwable, String type) {
        if ("paypasswordReset".equals(type)) {
            HttpThrowable httpThrowable = (HttpThrowable) throwable;
            // The reset outcome is handled on the failure path: code 1000 is shown as a success
            // toast, and any other code shows the server message. The cast above expects an
            // HttpThrowable, so a different Throwable would throw ClassCastException.
            if (httpThrowable.code == 1000) {
                showToast("修改成功");
            } else {
                showToast(httpThrowable.getMessage());
            }
        }
    }

    //显示数字弹出框
    private void showPopupWindow() {
        // The popup and its listener are built once, from the application context, and reused, so
        // later taps only show it again.
        if (null == popupWindow) {

            popupWindow = new NumericKeyboardPopupWindow(ModifyPayPasswordActivity.this
                    .getApplicationContext());
            //设置密码输入完成回调
            popupWindow.setOnNumericItemClickListener(new NumericKeyboardPopupWindow.OnNumericItemClickListener() {
                @Override
                public void onNumericItem(String result) {
                    view.addPassword(result);
                    // Checked after every digit, so this runs when the list grows to exactly six;
                    // for example, digits 1,2,3,4,5,6 give the string "123456".
                    if (view.getPasswordList().size() == 6) {
                        // Enabled here in both rounds, but in the first round showAnimLeft
                        // immediately disables and greys the button again.
                        binding.bOk.setEnabled(true);
                        binding.bOk.setBackgroundResource(R.drawable.bg_shape_gradient_02);
                        binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        // First round: the six digits are joined in order into oldPassword, and
                        // the keyboard stays open for the new password.
                        if (oldPassword.isEmpty()) {
                            oldPassword = "";
                            for (String per : view.getPasswordList()) {
                                oldPassword = oldPassword + per;
                            }
                            showAnimLeft();
                        } else {
                            // Second round: the string is rebuilt from empty, so a repeated
                            // completion overwrites rather than appends.
                            newPassword = "";
                            for (String per : view.getPasswordList()) {
                                newPassword = newPassword + per;
                            }
                            //隐藏弹框
                            popupWindow.dismiss();
                        }
                    }
                }

                @Override
                public void onNumericDelete() {//删除

                    view.deletePassword();
                }
            });
        }

        // Anchored at the bottom of the main layout with zero offsets.
        popupWindow.showAtLocation(binding.llMain, Gravity.BOTTOM, 0, 0);
    }

    //输入原密码完成，开始显示输入新密码
    private void showAnimLeft() {
        // Puts the button back in its disabled grey state, labelled "完成", before the new password
        // is typed.
        binding.bOk.setText("完成");
        binding.bOk.setTextColor(ContextCompat.getColor(this, R.color.black_666666));
        binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
        binding.bOk.setEnabled(false);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_translate_left);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The list is cleared only when the left slide ends, so the old digits stay
                // visible during the animation; the hint text changes before it slides back in.
                view.clearPassword();
                binding.tvHint.setText("输入新密码");
                showAnimRight();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.tvHint.startAnimation(animation);
    }

    private void showAnimRight() {
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.anim_translate_right);
        binding.tvHint.startAnimation(animation);
    }

}
