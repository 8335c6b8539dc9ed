/*
 * Runs the real-name verification form: four text fields are combined into one enabled or disabled
 * state for the submit button, and a click sends the latest trimmed values to the view model's
 * bankSave request. The combiner writes the shared fields name, idNumber, cardNo and phone, and
 * the click handler later reads them, so the button submits what was last checked. When the view
 * model reports success with the tag bankSave, the activity posts a bank-saved refresh event,
 * opens the pay-password page if the result says none is set, and closes.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.eventbus.PageRefreshEvent;
import com.ralratia.http.bean.BankSaveBean;
import com.ralratia.mvvm.view.CertificationView;
import com.ralratia.mvvm.viewmodel.CertificationViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityCertificationBinding;
import com.ralratia.utils.EventUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

/**
 * 实名认证
 */

public class CertificationActivity extends BaseAppCompatActivity<CertificationViewModel,CertificationView>{
    private final String TAG = CertificationActivity.class.getSimpleName();
    private ActivityCertificationBinding binding;

    /**
     * Trimmed copies of the four inputs, rewritten on every text change by the combiner below and
     * read by the submit click.
     */
    private String name = "";
    private String idNumber = "";
    private String cardNo = "";
    private String phone = "";

    @Override
    public void bindView() {
        viewModel = new CertificationViewModel(this);
        view = new CertificationView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_certification);
        binding.setView(view);
    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initData() {
        viewModel.setTitle("实名认证");
    }

    @Override
    public void initWidgetAction() {
        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // textChanges emits each field's current text on subscription, so combineLatest produces a
        // first button state at once instead of waiting for the user to touch all four fields.
        Observable<CharSequence> nameObservable =  RxTextView.textChanges(binding.etName);
        Observable<CharSequence> idNumberObservable = RxTextView.textChanges(binding.etIdNumber);
        Observable<CharSequence> cardNoObservable = RxTextView.textChanges(binding.etCardNo);
        Observable<CharSequence> phoneObservable = RxTextView.textChanges(binding.etPhone);

        // The combiner is typed to return Object but returns a Boolean, which is why the
        // subscriber casts the value back.
        Observable.combineLatest(nameObservable, idNumberObservable, cardNoObservable, phoneObservable, new Function4<CharSequence, CharSequence, CharSequence, CharSequence, Object>() {
            @Override
            public Boolean apply(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, CharSequence charSequence4) throws Exception {
                name = charSequence.toString().trim();
                idNumber = charSequence2.toString().trim();
                cardNo = charSequence3.toString().trim();
                phone = charSequence4.toString().trim();
                // Whitespace-only input counts as empty because of the trim, e.g. a name of three
                // spaces becomes "" and keeps the button disabled.
                if (!name.isEmpty() && !idNumber.isEmpty() && !cardNo.isEmpty() && !phone.isEmpty()){
                    return true;
                }else {
                    return false;
                }
            }
        }).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object aBoolean) throws Exception {
                boolean b = (Boolean) aBoolean;
                if (b){
                    // Enabling and disabling the button here is what keeps the click handler from
                    // firing with an incomplete form.
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_gradient_02);
                    binding.bOk.setEnabled(true);
                    binding.bOk.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.white));
                }else {
                    binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                    binding.bOk.setEnabled(false);
                    binding.bOk.setTextColor(ContextCompat.getColor(getBaseContext(), R.color.black_666666));
                }
            }
        });


        RxView.clicks(binding.bOk).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                String userNo = PreferencesUtil.getInstance().getUserNo();
                // The card number comes before the ID number in this call, unlike the order of the
                // fields above.
                viewModel.bankSave(userNo,name,cardNo,idNumber,phone);
            }
        });
    }

    @Override
    public void requestSuccess(Object object, String tag) {
        // Only the bankSave tag is handled, and the object must be a BankSaveBean or the cast
        // below throws.
        if ("bankSave".equals(tag)){
            showToast("绑定成功");
            /**
             * 发送银行卡保存事件
             */
            BankSaveBean bean = (BankSaveBean) object ;
            EventUtils.sendEvent(new PageRefreshEvent(PageRefreshEvent.SAVEBANK));
            /**
             * 如果未设置支付密码那么跳转到设置支付密码页面
             */
            if (bean.getIsPayPassword() == 0){
                mStartActivity(SetPayPasswordActivity.class);
            }
            finish();
        }
    }
}
