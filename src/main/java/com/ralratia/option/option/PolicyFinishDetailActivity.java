/*
 * Detail screen for a finished policy: it sets its title and back action and prepares a renewal
 * popup. The popup reports the chosen number through okListener. Zero is refused with a toast; any
 * other number dismisses the popup and shows a custom renewal toast. Each dismissal of the popup,
 * whatever causes it, restores full window opacity through backgroundAlpha.
 */
package com.ralratia.option.option;

import android.databinding.DataBindingUtil;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.dialog.DialogMarkerPrice;
import com.ralratia.dialog.PopPolicyRenewal;
import com.ralratia.mvvm.view.PolicyDetailView;
import com.ralratia.mvvm.viewmodel.PolicyDetailViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityPolicyFinishDetailBinding;

/**
 *  完成策略详情
 */

public class PolicyFinishDetailActivity extends BaseAppCompatActivity<PolicyDetailViewModel,PolicyDetailView> implements PopPolicyRenewal.RenewalListener {
    private ActivityPolicyFinishDetailBinding binding;
    private PopPolicyRenewal popPolicyRenewal;
    private DialogMarkerPrice dialogMarkerPrice;

    @Override
    public void bindView() {
        viewModel = new PolicyDetailViewModel(this);
        view = new PolicyDetailView();
        binding = DataBindingUtil.setContentView(this,R.layout.activity_policy_finish_detail);
        binding.setView(view);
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
        popPolicyRenewal = new PopPolicyRenewal(this);
        popPolicyRenewal.setRenewalListener(this);
        // Runs on every dismissal, including the one okListener triggers, and sets the window
        // alpha back to 1 so the screen is fully opaque again.
        popPolicyRenewal.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        dialogMarkerPrice = new DialogMarkerPrice(this, R.style.baseDialogWhite);
    }

    @Override
    public void initWidgetAction() {
    }

    @Override
    public void requestSuccess(Object value) {

    }

    @Override
    public void requestFail(Throwable error) {

    }
    /**
     * 续租成功提示
     */
    private void toastRenewal() {
        // Inflated with no parent because the Toast, not a layout, hosts the view.
        View toastView = getLayoutInflater().inflate(R.layout.toast_renewal, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER, 12, 20);//setGravity用来设置Toast显示的位置，相当于xml中的android:gravity或android:layout_gravity
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView); //添加视图文件
        toast.show();
    }
    /**
     * 设置窗口背景透明度
     * @param bgAlpha 1.0为不透明
     */
    private void backgroundAlpha(float bgAlpha){
        // Changes the alpha on the window's own attributes and writes them back; the change takes
        // effect only once setAttributes is called.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }
    @Override
    public void okListener(int number) {
        if (number == 0){
            showToast("续约时间不能为0");
        }else {
            // Dismissing first fires the dismiss listener, which restores opacity before the toast
            // appears.
            popPolicyRenewal.dismiss();
            toastRenewal();
        }
    }
}
