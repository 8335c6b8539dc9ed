/*
 * Confirms a submitted recharge: it reads the amount passed under the "money" extra, shows it with
 * a currency sign, and closes on the back arrow or the next button. It uses the base view model
 * and view, so it makes no requests of its own and its result callbacks are empty.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.base.BaseView;
import com.ralratia.base.BaseViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRechargeSuccessBinding;

import io.reactivex.functions.Consumer;

//充值提交成功
public class RechargeSuccessActivity extends BaseAppCompatActivity<BaseViewModel, BaseView> {

    private ActivityRechargeSuccessBinding binding;
    private String money;

    @Override
    public void bindView() {
        viewModel = new BaseViewModel(this);
        view = new BaseView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge_success);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // Read once in initData; if the extra is absent, getStringExtra returns null and the label
        // shows "￥null".
        money = getIntent().getStringExtra("money");
        viewModel.setTitle(getString(R.string.ok_recharge_info));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The amount is shown exactly as received, with no formatting; for example, "100" appears
        // as "￥100".
        binding.tvRechargeMoney.setText("￥" + money);
    }

    @Override
    public void initWidgetAction() {
        // Both the next button and the back arrow just finish, returning to the screen that
        // started this one.
        RxView.clicks(binding.btnNext).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                finish();
            }
        });
    }

    /**
     * Single-argument callbacks; nothing is requested here, so there is nothing to handle.
     */
    @Override
    public void requestSuccess(Object object) {

    }


    @Override
    public void requestFail(Throwable error) {

    }
}
