package com.ralratia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralratia.option.databinding.DialogTwoButtonBinding;
import com.ralratia.utils.DateUtils;

/**
 * 续期确认: the strategy's term, its end date and the service charge of one more term; OK calls
 * the listener and closes the dialog.
 */
public class DialogMarkerPrice extends Dialog {
    private DialogTwoButtonBinding binding;
    private String delayTime = "";
    private String endDate = "";
    private String serviceCharge = "";
    private OnOkClickListener onOkClickListener;

    public DialogMarkerPrice(Context context, int themeResId) {
        super(context, themeResId);
        binding = DialogTwoButtonBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onOkClickListener != null) {
                    onOkClickListener.onOkClick();
                }
                dismiss();
            }
        });
    }

    public void setDelayTime(String delayTime) {
        this.delayTime = delayTime;
        showContent();
    }

    /**
     * @param endDate the end date in milliseconds, as text
     */
    public void setEndDate(String endDate) {
        this.endDate = DateUtils.getYearMonthDay(Long.parseLong(endDate));
        showContent();
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
        showContent();
    }

    private void showContent() {
        binding.tvContent.setText("续期" + delayTime + "\n到期日 " + endDate + "\n服务费 " + serviceCharge + "元");
    }

    public void setOnOkClickListener(OnOkClickListener onOkClickListener) {
        this.onOkClickListener = onOkClickListener;
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
