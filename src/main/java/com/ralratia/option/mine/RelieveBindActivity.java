/*
 * Unbinds a bank card after the user enters a six-digit password on a numeric keyboard popup.
 * Digits build up in the view's password list. Once it reaches six, the activity posts a
 * RelieveBindEvent, opens BankActivity, shows a toast and closes the keyboard. The popup is built
 * on the first tap and reused.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.eventbus.RelieveBindEvent;
import com.ralratia.mvvm.view.RelieveBindView;
import com.ralratia.mvvm.viewmodel.RelieveBindViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRelieveBindBinding;
import com.ralratia.popupwindow.NumericKeyboardPopupWindow;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

public class RelieveBindActivity extends BaseAppCompatActivity<RelieveBindViewModel, RelieveBindView> {

    private ActivityRelieveBindBinding binding;
    private NumericKeyboardPopupWindow popupWindow;
    private String password = "";

    @Override
    public void bindView() {
        viewModel = new RelieveBindViewModel(this);
        view = new RelieveBindView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_relieve_bind);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("解绑银行卡");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each tap on the password row shows the keyboard popup again.
        RxView.clicks(binding.llPassword).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                showPopupWindow();
            }
        });
    }

    //显示数字弹出框
    private void showPopupWindow() {
        // Created lazily from the application context and reused, so the listener below is
        // registered only once.
        if (null == popupWindow) {

            popupWindow = new NumericKeyboardPopupWindow(RelieveBindActivity.this
                    .getApplicationContext());
            //设置密码输入完成回调
            popupWindow.setOnNumericItemClickListener(new NumericKeyboardPopupWindow.OnNumericItemClickListener() {
                @Override
                public void onNumericItem(String result) {
                    view.addPassword(result);
                    // Runs when the sixth digit is added. The event is posted before BankActivity
                    // is started, and the popup is dismissed last.
                    if (view.getPasswordList().size() == 6) {
                        EventUtils.sendEvent(new RelieveBindEvent());
                        mStartActivity(BankActivity.class);
                        showToast("解绑成功");
                        popupWindow.dismiss();
                    }
                }

                @Override
                public void onNumericDelete() {//删除

                    // Deleting a digit shrinks the list, so the size check above can match again
                    // on the next digit.
                    view.deletePassword();
                }
            });
        }

        // Shown anchored to the bottom of the main layout each time the password row is tapped.
        popupWindow.showAtLocation(binding.llMain, Gravity.BOTTOM, 0, 0);
    }

}
