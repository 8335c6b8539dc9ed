/*
 * Changes the login password: the old and new fields are combined so the submit button is enabled
 * only when both hold non-blank text, and the trimmed values are kept in shared fields for the
 * click handler. On click the handler rejects equal old and new values with a toast and otherwise
 * calls the view model's signPassword. A finished change is recognized either through
 * requestSuccess with the signPassword tag or through requestFail carrying an HttpThrowable with
 * code 1000; both toast and close.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.ModifyPasswordView;
import com.ralratia.mvvm.viewmodel.ModifyPasswodViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityModifyPasswordBinding;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

/**
 * 修改密码
 */

public class ModifyPasswordActivity extends BaseAppCompatActivity<ModifyPasswodViewModel,ModifyPasswordView> {


    private ActivityModifyPasswordBinding binding;
    /**
     * Written by the combiner on each text change and read by the click handler, so a click uses
     * the last checked values.
     */
    private String oldPassword = "";
    private String newPassword = "";

    @Override
    public void bindView() {
        viewModel = new ModifyPasswodViewModel(this);
        view = new ModifyPasswordView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("修改密码");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        Observable<CharSequence> oldPasswordObservable = RxTextView.textChanges(binding.etOldPassword);
        Observable<CharSequence> newPasswrodObservable = RxTextView.textChanges(binding.etNewPassword);

        // combineLatest waits until both fields have emitted; textChanges emits the current text
        // on subscription, so the button state is set at once.
        Observable.combineLatest(oldPasswordObservable, newPasswrodObservable,
                new BiFunction<CharSequence, CharSequence, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence oldPasswordText, CharSequence newPasswordText) throws Exception {
                        oldPassword = oldPasswordText.toString().trim();
                        newPassword = newPasswordText.toString().trim();
                        // Trimming means spaces alone count as empty, e.g. "   " keeps the button
                        // disabled.
                        if (!oldPassword.isEmpty() && !newPassword.isEmpty()){
                            return true;
                        }else {
                            return false;
                        }
                    }
                }).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (aBoolean){
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_gradient_02);
                    binding.bOk.setEnabled(true);
                    binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.white));
                }else {
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                    binding.bOk.setEnabled(false);
                    binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(),R.color.black_666666));

                }
            }
        });
        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Compares the trimmed values, so "abc" and " abc " count as the same password and
                // are rejected locally without a request.
                if (newPassword.equals(oldPassword)){
                    showToast("新密码与旧密码不能相同");
                }else {
                    viewModel.signPassword(oldPassword,newPassword);
                }
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        if ("signPassword".equals(tag)){
            showToast("修改成功");
            finish();
        }
    }

    @Override
    public void requestFail(Throwable e, String tag) {
        if ("signPassword".equals(tag)){
            // Every failure for this tag must be an HttpThrowable, or the cast throws.
            HttpThrowable throwable = (HttpThrowable) e;
            // Code 1000 is handled like a success response, with a toast and a close; any other
            // code shows the throwable's message.
            if (throwable.code == 1000){
                showToast("修改成功");
                finish();
            }else {
                showToast(throwable.getMessage());
            }

        }
    }
}
