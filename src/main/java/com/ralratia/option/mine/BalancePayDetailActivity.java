/*
 * Shows a single balance payment record: initData reads the record passed in the launching intent
 * under the key "bean" and hands it to the bound view, and the back action closes the screen. The
 * request callbacks are empty because the screen sends no request.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.http.bean.PaymentSearchBean;
import com.ralratia.mvvm.view.BalancePayView;
import com.ralratia.mvvm.viewmodel.BalancePayViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBalancePayDetailBinding;

public class BalancePayDetailActivity extends BaseAppCompatActivity<BalancePayViewModel, BalancePayView> {

    private ActivityBalancePayDetailBinding binding;
    private PaymentSearchBean.PaymentSearchItemBean bean;

    @Override
    public void bindView() {
        viewModel = new BalancePayViewModel(this);
        view = new BalancePayView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_balance_pay_detail);
        binding.setView(view);
    }

    @Override
    public void initData() {

        viewModel.setTitle(getString(R.string.balance_pay_detail));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Requires the launching intent to carry extras with a PaymentSearchItemBean stored under
        // "bean"; getExtras() is used directly with no null check.
        bean = (PaymentSearchBean.PaymentSearchItemBean) getIntent().getExtras().getSerializable("bean");

        view.setBean(bean);

    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {

    }

    @Override
    public void requestSuccess(Object value) {

    }

    @Override
    public void requestFail(Throwable throwable) {

    }
}
