/*
 * Runs a withdrawal: initData loads the user's cards and picks a default, the next button checks
 * the amount and opens a password popup, and once that popup reports a correct password the
 * amount, card number and password go to viewModel.withdraw. The fields money and cardNo carry the
 * choices between these steps, and cardNo can also be changed through the bank chooser popup. Each
 * popup dims the window to 0.4 alpha while shown and restores full alpha on dismiss. Withdrawal
 * results are handled in requestFail by HttpThrowable code.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.PopChooseBank;
import com.ralratia.dialog.PopInputPwd;
import com.ralratia.http.bean.BankBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.CashView;
import com.ralratia.mvvm.viewmodel.CashViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityCashBinding;
import com.ralratia.utils.Utils;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class CashActivity extends BaseAppCompatActivity<CashViewModel, CashView> implements PopInputPwd.InputPasswordListener, PopChooseBank.ChooseBankListener {

    private ActivityCashBinding binding;
    /**
     * Recreated on every valid tap of next, so each showing gets a fresh popup with its listener
     * and dismiss handler.
     */
    private PopInputPwd popInputPwd;
    private PopChooseBank popChooseBank;
    /**
     * Filled from the bankList response and passed to the chooser each time it opens.
     */
    private List<BankBean> bankBeanList = new ArrayList<>();
    private String money = "";
    private String cardNo = "";
    private String password = "";

    @Override
    public void bindView() {
        viewModel = new CashViewModel(this);
        view = new CashView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cash);
        binding.setView(view);
    }

    @Override
    public void initData() {
        viewModel.setTitle(getString(R.string.cash));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Unlike the password popup, the chooser is built once here; this activity receives the
        // selection through chooseBank.
        popChooseBank = new PopChooseBank(this);
        popChooseBank.setChooseBankListener(this);
        popChooseBank.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });

        viewModel.bankList();
    }

    private void initPopPwd() {
        popInputPwd = new PopInputPwd(this);
        popInputPwd.setInputPasswordListener(this);
        popInputPwd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1);
            }
        });
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {

        RxView.clicks(binding.ivClearMoney).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.edtMoney.setText("");
            }
        });

        /**通过当前输入字符长度变化自定义设置清除图标显示隐藏*/
        binding.edtMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() == 0) {
                    // Hides the clear icon when the field is empty, for example after the clear
                    // icon itself sets the text to "".
                    binding.ivClearMoney.setVisibility(View.GONE);
                } else {
                    binding.ivClearMoney.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        RxView.clicks(binding.btnNext).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {

                money = binding.edtMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("提现金额不能为空");
                } else if (money.equals("0")){
                    showToast("提现金额不能为0");
                } else {
                    initPopPwd();
                    // Opens the soft keyboard for password entry just before the popup is shown.
                    Utils.showSoftInputMethod(CashActivity.this);
                    popInputPwd.setMoney(money);
                    popInputPwd.showAtLocation(binding.llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    backgroundAlpha(0.4f);
                }
            }
        });

        RxView.clicks(binding.llCutBank).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                backgroundAlpha(0.4f);
                popChooseBank.setBankList(bankBeanList);
                popChooseBank.showAtLocation(binding.llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            }
        });

    }

    private void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; this is how the area behind a popup is
        // dimmed.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }


    @Override
    public void requestSuccess(Object value, String tag) {
        if ("bankList".equals(tag)) {
            List<BankBean> beanList = (List<BankBean>) value;
            // Appends to the list that the chooser reads when it opens.
            bankBeanList.addAll(beanList);

            boolean isFind = false;
            // The first card with isDefault == 1 is used; if none has that flag, the first card in
            // the list is used, and with an empty list cardNo stays "".
            for (BankBean bankBean : beanList) {
                if (bankBean.getIsDefault() == 1) {
                    cardNo = bankBean.getCardNo();
                    view.setBean(bankBean);
                    isFind = true;
                    break;
                }
            }

            if (beanList.size() != 0 && !isFind) {
                cardNo = beanList.get(0).getCardNo();
                view.setBean(beanList.get(0));
            }
        } else if ("withdraw".equals(tag)) {

        }
    }

    @Override
    public void requestFail(Throwable throwable, String tag) {
        if ("withdraw".equals(tag)) {
            // The cast expects withdraw failures to arrive as HttpThrowable. Code 1017 opens
            // SetPayPasswordActivity, code 1000 is shown as a successful withdrawal, and any other
            // code shows the error message.
            HttpThrowable httpThrowable = (HttpThrowable) throwable;
            if (httpThrowable.code == 1017) {
                mStartActivity(SetPayPasswordActivity.class);
            } else if (httpThrowable.code == 1000) {
                showToast("提现成功");
            } else {
                showToast(httpThrowable.getMessage());
            }
        }
    }

    @Override
    public void inputRightPassword(String password) {
        // Dismisses the popup before sending; withdraw uses the money captured on the last tap of
        // next and the current cardNo.
        this.password = password;
        popInputPwd.dismiss();

        viewModel.withdraw(money,cardNo,password);
    }


    @Override
    public void chooseBank(BankBean bankBean) {
            // Replaces the card picked by default in requestSuccess, and the view now shows the
            // newly chosen card.
            cardNo = bankBean.getCardNo();
            view.setBean(bankBean);
    }
}
