package com.ralratia.dialog;

import android.content.Context;

import com.ralratia.utils.DateUtils;

/**
 * 续期确认: the strategy's term, its end date and the service charge of one more term; OK calls
 * the listener and closes the dialog.
 */
public class DialogMarkerPrice extends TwoButtonDialog {
    private String delayTime = "";
    private String endDate = "";
    private String serviceCharge = "";

    public DialogMarkerPrice(Context context, int themeResId) {
        super(context, themeResId);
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
        setContent("续期" + delayTime + "\n到期日 " + endDate + "\n服务费 " + serviceCharge + "元");
    }

    public void setOnOkClickListener(final OnOkClickListener onOkClickListener) {
        setOnTwoButtonOkClickListener(new OnTwoButtonOkClickListener() {
            @Override
            public void onOkClick() {
                onOkClickListener.onOkClick();
                dismiss();
            }
        });
    }

    public interface OnOkClickListener {
        void onOkClick();
    }
}
