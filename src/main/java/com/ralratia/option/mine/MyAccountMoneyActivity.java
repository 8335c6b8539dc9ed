/*
 * Shows the account balance and routes to recharge, cash withdrawal and the balance detail list.
 * initData sets up the title bar and fires two requests, for the balance and for the bank list.
 * Their results come back through requestSuccess, keyed by type string. The bank-list result
 * decides whether tapping withdrawal opens the cash screen or a dialog that points to
 * certification.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.http.bean.BalanceBean;
import com.ralratia.http.bean.BankBean;
import com.ralratia.mvvm.view.MyAccountView;
import com.ralratia.mvvm.viewmodel.MyAccountViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityMyAccountBinding;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MyAccountMoneyActivity extends BaseAppCompatActivity<MyAccountViewModel, MyAccountView> {

    private ActivityMyAccountBinding binding;
    /**
     * Starts true, so withdrawal opens CashActivity until a bank list response arrives with no
     * entries; nothing on this screen sets it back to true.
     */
    private boolean isNamed = true;

    @Override
    public void bindView() {
        viewModel = new MyAccountViewModel(this);
        view = new MyAccountView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_account);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.account_balance));
        viewModel.setRightTvTitle(getString(R.string.detail));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        requestBalance();
    }

    /**
     * Both requests are fired together; each response is handled under its own type key, so their
     * order of arrival does not matter.
     */
    private void requestBalance() {
        viewModel.lookBalance();
        viewModel.getBankList();
    }

    @Override
    public void initWidgetAction() {
        // The right-hand title text opens the balance detail list.
        viewModel.setOnRightTvClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartActivity(BalancePayListActivity.class);
            }
        });
        RxView.clicks(binding.llRechargeRoot).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                mStartActivity(RechargeActivity.class);
            }
        });
        RxView.clicks(binding.llCashRoot).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                if (isNamed){
                    mStartActivity(CashActivity.class);
                }else{
                    // With no bound card, a two-button dialog offers certification; its OK handler
                    // opens CertificationActivity and then dismisses the dialog.
                    TwoButtonDialog dialog=new TwoButtonDialog(MyAccountMoneyActivity.this);
                    dialog.setContent("你还没有绑定银行卡，快去绑定吧");
                    dialog.setOnTwoButtonOkClickListener(new TwoButtonDialog.OnTwoButtonOkClickListener() {
                        @Override
                        public void onOkClick() {
                            mStartActivity(CertificationActivity.class);
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                }

            }
        });
    }

    @Override
    public void requestSuccess(Object object, String type) {
        if ("fundBalance".equals(type)) {
            BalanceBean bean = (BalanceBean) object;
            // The balance bean is handed to the bound view for display.
            view.setBalanceBean(bean);
        } else if ("bankList".equals(type)) {
            // Unchecked cast. An empty list marks the user as having no bound card; a non-empty
            // list leaves isNamed unchanged.
            List<BankBean> list = (List<BankBean>) object;
            if (list.size()==0){
                isNamed=false;
            }
        }
    }
}
