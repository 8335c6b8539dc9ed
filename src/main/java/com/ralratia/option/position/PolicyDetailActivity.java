/*
 * Shows one position passed in through the launching Intent, keeps its quote live, and lets the
 * user close it or extend it. bindView builds the view model, view and layout binding and
 * registers on the event bus. initData then reads the bean and subscribes to its symbol, and quote
 * events for that symbol update the view. Each button opens a confirmation dialog that calls
 * tacticsWithdrawal or tacticsKeep on the view model. Both outcomes come back through requestFail,
 * where code 1000 counts as success and sends a PageRefreshEvent to the list screens.
 */
package com.ralratia.option.position;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.jakewharton.rxbinding2.view.RxView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.DialogMarkerPrice;
import com.ralratia.dialog.PopPolicyRenewal;
import com.ralratia.dialog.TwoButtonDialog;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.PolicyExecuteBean;
import com.ralratia.http.retrofit.HttpThrowable;
import com.ralratia.mvvm.view.PolicyDetailView;
import com.ralratia.mvvm.viewmodel.PolicyDetailViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityPolicyDetailBinding;
import com.ralratia.tcp.event.QuoteRequestEvent;
import com.ralratia.tcp.packet.QuoteRealPushBody;
import com.ralratia.tcp.utils.SubscribeUtils;
import com.ralratia.utils.EventUtils;

import io.reactivex.functions.Consumer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PolicyDetailActivity extends BaseAppCompatActivity<PolicyDetailViewModel, PolicyDetailView> implements PopPolicyRenewal.RenewalListener {

    private PopPolicyRenewal popPolicyRenewal;
    /**
     * Set once in initData and read by every click handler and the quote listener, so those must
     * not run before initData.
     */
    private PolicyExecuteBean bean;
    private ActivityPolicyDetailBinding binding;
    private DialogMarkerPrice dialogMarkerPrice;

    @Override
    public void bindView() {
        viewModel = new PolicyDetailViewModel(this);
        view = new PolicyDetailView();
        // setContentView attaches the layout and returns its binding, which the click handlers use
        // to reach the buttons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_policy_detail);
        binding.setView(view);
        // Registration here pairs with unregister in onDestroy, so quote events arrive for the
        // whole life of the activity.
        EventUtils.register(this);

    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("策略详情");
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The launching Intent must carry extras with a Serializable PolicyExecuteBean under
        // "bean". Without extras, getExtras() returns null and this line throws.
        bean = (PolicyExecuteBean) getIntent().getExtras().getSerializable("bean");
        view.setBean(bean);

        popPolicyRenewal = new PopPolicyRenewal(this);
        popPolicyRenewal.setRenewalListener(this);
        // Restores full window opacity when the renewal popup closes, undoing any dimming set
        // through backgroundAlpha.
        popPolicyRenewal.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        dialogMarkerPrice = new DialogMarkerPrice(this, R.style.baseDialogWhite);
        // Must follow the bean assignment, because the subscription reads the bean's symbol.
        sendSubscrible();
    }

    @Override
    public void initWidgetAction() {
        RxView.clicks(binding.bEveningUp).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                TwoButtonDialog twoButtonDialog = new TwoButtonDialog(PolicyDetailActivity.this);
                twoButtonDialog.setContent("确定卖出");
                twoButtonDialog.setOnTwoButtonOkClickListener(new TwoButtonDialog.OnTwoButtonOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // Sends the product id, the product code and a fixed string argument. The
                        // outcome arrives in requestFail under the tag "tacticsWithdrawal", and
                        // the dialog closes right after the request is started.
                        viewModel.tacticsWithdrawal(bean.getProductId(), bean.getProductCode(), "3.73");
                        twoButtonDialog.dismiss();
                    }
                });
                twoButtonDialog.show();
            }
        });

        RxView.clicks(binding.bBuyIn).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                // Shows the dialog first and then fills in its fields from the current bean.
                dialogMarkerPrice.show();
                // Drops the last two characters of the tactics name; a 5-character name passes its
                // first 3. A name shorter than two characters makes substring throw
                // StringIndexOutOfBoundsException.
                dialogMarkerPrice.setDelayTime(bean.getTacticsName().substring(0, bean.getTacticsName().length() - 2));
                dialogMarkerPrice.setEndDate(bean.getEndDate() + "");
                dialogMarkerPrice.setServiceCharge(bean.getServiceCharge());
                dialogMarkerPrice.setOnOkClickListener(new DialogMarkerPrice.OnOkClickListener() {
                    @Override
                    public void onOkClick() {
                        // The dialog is not dismissed here; the result comes back in requestFail
                        // under the tag "tacticsKeep".
                        viewModel.tacticsKeep(bean.getProductId(), bean.getProductCode());
                    }
                });
            }
        });
    }

    @Override
    public void requestFail(Throwable throwable, String tag) {
        if ("tacticsWithdrawal".equals(tag)) {
            // Assumes every failure for these tags is an HttpThrowable; any other Throwable type
            // throws ClassCastException here.
            HttpThrowable httpThrowable = (HttpThrowable) throwable;
            // Code 1000 is handled as success even though it arrives through the failure callback.
            if (httpThrowable.code == 1000) {
                showToast("申请平仓成功");
                // PolicyExecuteFragment listens for UPDATEPOSITION and reloads its list from page
                // 1.
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.UPDATEPOSITION));
                // Only a successful close finishes the screen; a successful renewal leaves it
                // open.
                finish();
            } else {
                showToast(httpThrowable.getMessage());
            }
        } else if ("tacticsKeep".equals(tag)) {
            HttpThrowable httpThrowable = (HttpThrowable) throwable;
            if (httpThrowable.code == 1000) {
                showToast("续期成功");
                EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.UPDATEPOSITION));
            } else {
                showToast(httpThrowable.getMessage());
            }
        }
    }

    /**
     * Shows a long toast built from a custom layout, centred and shifted by 12 and 20 pixels.
     */
    private void toastRenewal() {
        View toastRoot = getLayoutInflater().inflate(R.layout.toast_renewal, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastRoot);
        toast.show();
    }

    /**
     * Changes the opacity of the whole activity window; 1f is fully opaque.
     */
    private void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void okListener(int number) {
        // A zero count from the popup is rejected and the popup stays open. Any other value closes
        // it and shows the custom toast.
        if (number == 0) {
            showToast("续约时间不能为0");
        } else {
            popPolicyRenewal.dismiss();
            toastRenewal();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in bindView.
        EventUtils.unregister(this);
    }

    private void sendSubscrible() {
        SubscribeUtils.sendSubscribeMessage(bean.getSymbol());
    }

    /**
     * Runs on the main thread. If several pushes in one batch match the symbol, the last one wins.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onQuoteRequestEvent(QuoteRequestEvent event) {

        for (QuoteRealPushBody quoteRealPushBody : event.getQuoteList()) {

            if (bean.getSymbol().equals(quoteRealPushBody.getSymbol())) {
                view.setQuote(quoteRealPushBody.getQuote());
            }
        }
    }
}
