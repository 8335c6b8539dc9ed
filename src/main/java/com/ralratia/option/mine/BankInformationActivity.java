/*
 * Collects a bank card number for the person whose name and ID number arrive in the launching
 * intent. initData reads NAME and ID_NO and shows the name, the card number field restyles the OK
 * button as text is typed, and a tap on OK first checks the protocol toggle. A "bankSave" response
 * shows a saved toast.
 */
package com.ralratia.option.mine;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.ralratia.base.BaseAppCompatActivity;
import com.ralratia.data.PreferencesUtil;
import com.ralratia.mvvm.view.BankInformationView;
import com.ralratia.mvvm.viewmodel.BankInformationViewModel;
import com.ralratia.option.R;
import com.ralratia.option.databinding.ActivityBankInformationBinding;

import io.reactivex.functions.Consumer;

public class BankInformationActivity extends BaseAppCompatActivity<BankInformationViewModel, BankInformationView> {

    /**
     * Extra keys the launching screen must use; both must be present before either is read.
     */
    public static final String NAME = "name";
    public static final String ID_NO = "idNo";
    private ActivityBankInformationBinding binding;
    /**
     * These start as empty strings rather than null, so later string use needs no null check.
     */
    private String name = "";
    private String idNo = "";
    private String cardNo = "";

    @Override
    public void bindView() {
        viewModel = new BankInformationViewModel(this);
        view = new BankInformationView();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_bank_information);
        binding.setView(view);
    }

    @Override
    public void initData() {
        viewModel.setTitle("填写银行卡信息");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // If only one of the two keys is present, neither is read and the name stays blank.
            if (bundle.containsKey(NAME) && bundle.containsKey(ID_NO)) {
                name = bundle.getString(NAME);
                idNo = bundle.getString(ID_NO);
                view.setName(name);
            }
        }

    }

    @Override
    public void initConfigView() {

    }

    @Override
    public void initWidgetAction() {

        viewModel.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        RxTextView.textChanges(binding.etCardNo)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        // The text is trimmed, so input of only spaces counts as empty and leaves
                        // the button grey.
                        cardNo = charSequence.toString().trim();
                        if (!cardNo.isEmpty()) {
                            // Only the button's look changes here; it stays clickable whether or
                            // not a card number is entered.
                            binding.bOk.setBackgroundResource(R.drawable.bg_shape_gradient_02);
                            binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        } else {
                            binding.bOk.setBackgroundResource(R.drawable.bg_shape_cornor_solid_gray_03);
                            binding.bOk.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.black_666666));
                        }
                    }
                });

        RxView.clicks(binding.bOk)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The toast appears whenever the agreement toggle is unchecked, whatever
                        // the card number.
                        if (!binding.tbProtocol.isChecked()) {
                            showToast("请阅读并同意委托扣款协议");
                        }else{
                            PreferencesUtil.getInstance().getUserNo();
                        }
                    }
                });

    }

    @Override
    public void requestSuccess(Object value, String tag) {
        if ("bankSave".equals(tag)) {
            showToast("保存成功");
        }
    }
}
