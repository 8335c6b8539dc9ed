/*
 * Takes a recharge amount, requests a payment from the view model and opens the returned payment
 * page in a web view. The amount field drives whether the next button is enabled, and a click
 * checks the text before calling paymentMoney. A confirm popup and a password popup are also wired
 * here. Confirming creates and shows the password popup over a dimmed window, and a correct
 * password opens the success screen with the amount. Each popup restores full window opacity when
 * dismissed.
 */
package com.ralratia.option.mine;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.PopInputPwd;
import com.ralratia.dialog.PopOkMoney;
import com.ralratia.http.bean.PaymentBean;
import com.ralratia.mvvm.view.RechargeView;
import com.ralratia.mvvm.viewmodel.RechargeViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityRechargeBinding;
import com.ralratia.option.main.WebViewActivity;

import io.reactivex.functions.Consumer;

//充值
public class RechargeActivity extends BaseAppCompatActivity<RechargeViewModel, RechargeView> implements PopInputPwd.InputPasswordListener, PopOkMoney.InputOkListener {

    private ActivityRechargeBinding binding;
    /**
     * Created only in inputOkListener, so inputRightPassword relies on that having run first.
     */
    private PopInputPwd popInputPwd;
    private PopOkMoney popOkMoney;
    /**
     * Set on every text change (trimmed) and again on click (untrimmed); it holds the latest
     * amount that is passed to the success screen.
     */
    private String money;

    @Override
    public void bindView() {
        viewModel = new RechargeViewModel(this);
        view = new RechargeView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recharge);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        // The confirm popup is created once here; its dismiss listener undoes the dimming applied
        // through backgroundAlpha.
        popOkMoney = new PopOkMoney(this, true);
        popOkMoney.setInputOkListener(this);
        popOkMoney.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
        viewModel.setTitle(getString(R.string.recharge));
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window, from 0.0 to 1.0: 0.4 dims it while a popup
     * is shown, and 1.0 restores it.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.ivClearMoney).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                binding.edtMoney.setText("");
            }
        });
        RxTextView.textChanges(binding.edtMoney).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                // Blank or whitespace-only input disables and greys the button, and any other text
                // enables it; for example, "  " trims to "" and keeps it disabled.
                money = charSequence.toString().trim();
                if (money.length() == 0) {
                    binding.btnNext.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                    binding.btnNext.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_666666));
                    binding.btnNext.setEnabled(false);
                } else {
                    binding.btnNext.setBackgroundResource(R.drawable.bg_shape_gradient_02);
                    binding.btnNext.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    binding.btnNext.setEnabled(true);
                }
            }
        });
        RxView.clicks(binding.btnNext).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Reads the raw text again. Only the exact string "0" is rejected, so "0.0" or
                // "00" go on to paymentMoney.
                money = binding.edtMoney.getText().toString();
                if (TextUtils.isEmpty(money)) {
                    showToast("充值金额不能为空");
                } else if (money.equals("0")) {
                    showToast("充值金额不能为0");
                } else {
                    //充值
                    viewModel.paymentMoney(money);
                }
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String type) {
        if ("paymentDespoit".equals(type)) {
            PaymentBean paymentBean = (PaymentBean) object;
            // The page address is the returned URL and parameters joined by "?"; for example, url
            // "P" and params "a=1" give "P?a=1". It is passed to WebViewActivity under "url",
            // together with a "title".
            String url = paymentBean.getUrl() + "?" + paymentBean.getParams();
            Bundle data = new Bundle();
            data.putString("title", "充值");
            data.putString("url", url);
            mStartActivity(WebViewActivity.class, data);

        }
    }


    @Override
    public void inputRightPassword(String pwd) {
        // The password popup is closed first, so its dismiss listener restores the window alpha
        // before the success screen opens.
        popInputPwd.dismiss();
        Intent intent = new Intent(this, RechargeSuccessActivity.class);
        intent.putExtra("money", money);
        startActivity(intent);
    }

    @Override
    public void inputOkListener() {
        // A fresh password popup is built on each confirmation, replacing any earlier one, and
        // shown at the bottom centre of the main layout.
        initPopPwd();
        popOkMoney.dismiss();
        popInputPwd.showAtLocation(binding.llMain, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        backgroundAlpha(0.4f);
    }

    private void initPopPwd() {
        popInputPwd = new PopInputPwd(this);
        popInputPwd.setInputPasswordListener(this);
        popInputPwd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1.0f);
            }
        });
    }
}
