/*
 * Lets the user set a payment password by typing it twice on a numeric keyboard popup. A click on
 * the password row opens the popup, and each key press is added to the view's entry list. When
 * that list holds six entries, it is either saved as the first entry or compared with the saved
 * one. A match sends the password through the view model's paypasswordSet request, whose reply
 * comes back by tag to requestSuccess or requestFail. A mismatch clears both entries, shows a red
 * hint and shakes it.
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
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.SetPayPasswordView;
import com.ralratia.mvvm.viewmodel.SetPayPasswordViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivitySetPayPasswordBinding;
import com.ralratia.popupwindow.NumericKeyboardPopupWindow;

import io.reactivex.functions.Consumer;

public class SetPayPasswordActivity extends BaseAppCompatActivity<SetPayPasswordViewModel, SetPayPasswordView> {
    private ActivitySetPayPasswordBinding binding;
    private NumericKeyboardPopupWindow popupWindow;
    /**
     * The first complete entry, made by joining the six keypad strings. While it is empty, the
     * next six keys form the first entry; once it is filled, the next six are checked against it.
     * A mismatch resets it to empty so the flow starts over.
     */
    private String password = "";

    @Override
    public void bindView() {
        viewModel = new SetPayPasswordViewModel(this);
        view = new SetPayPasswordView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_set_pay_password);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("设置支付密码");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Each click calls showPopupWindow, which builds the popup once and shows it again on
        // later clicks.
        RxView.clicks(binding.llPassword).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showPopupWindow();
            }
        });
    }

    @Override
    public void requestSuccess(Object value, String tag) {
        // Only the paypasswordSet tag is handled; replies with other tags are ignored.
        if ("paypasswordSet".equals(tag)) {
            showToast("设置成功");
        }
    }

    @Override
    public void requestFail(Throwable error, String tag) {
        // The set answers code 1000 without data, which arrives here as success.
        if ("paypasswordSet".equals(tag)) {
            // Any other failure, including an error that is not an HttpThrowable, only shows its
            // message and leaves the screen and the saved first entry unchanged.
            if (error instanceof HttpThrowable && ((HttpThrowable) error).code == 1000) {
                showToast("设置成功");
                finish();
            } else {
                showToast(error.getMessage());
            }
        }
    }

    private void showPopupWindow() {
        // The popup and its listener are created on the first click and then reused, so the
        // listener reads the current password field each time.
        if (popupWindow == null) {
            popupWindow = new NumericKeyboardPopupWindow(getApplicationContext());
            popupWindow.setOnNumericItemClickListener(new NumericKeyboardPopupWindow.OnNumericItemClickListener() {
                @Override
                public void onNumericItem(String number) {
                    view.addPassword(number);
                    // Checked after every key. Example: the keys 1 through 6 build password
                    // "123456", the list is cleared and the hint changes to the re-enter prompt; a
                    // second 123456 sends the request, while 123457 resets everything.
                    if (view.getPasswordList().size() == 6) {
                        if (password.isEmpty()) {
                            for (String s : view.getPasswordList()) {
                                password += s;
                            }
                            // Clearing the list lets the confirming entry start from empty.
                            view.clearPassword();
                            binding.tvHint.setText("请再次输入支付密码");
                            binding.tvHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_666666));
                        } else {
                            String thisPassword = "";
                            for (String s : view.getPasswordList()) {
                                thisPassword += s;
                            }
                            // The list is not cleared on a match, so the six entries stay in the
                            // view while the request runs.
                            if (password.equals(thisPassword)) {
                                //请求
                                viewModel.paypasswordSet(password);
                            } else {
                                view.clearPassword();
                                // Resetting the saved entry makes the next six keys a new first
                                // entry rather than another confirmation.
                                password = "";
                                binding.tvHint.setText("两次密码输入不一致\n请重新输入支付密码");
                                binding.tvHint.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.red_F5524F));
                                startAnim();
                            }
                        }
                    }
                }

                @Override
                public void onNumericDelete() {
                    // Only the entry in progress is affected; an already saved first entry stays
                    // as it is.
                    view.deletePassword();
                }
            });
        }
        popupWindow.showAtLocation(binding.llMain, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Loads the shake animation on each call and plays it on the hint text to mark the mismatch.
     */
    private void startAnim() {
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.anim_shake);
        binding.tvHint.startAnimation(shake);
    }
}
