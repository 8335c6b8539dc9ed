/*
 * Dialog built from a data-bound two-button layout. Cancel always dismisses, while OK only calls
 * the listener, so callers such as DialogMarkerPrice must close it themselves. setContent writes
 * the message straight to the bound text view and can be called again to update it.
 */
package com.ralratia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralratia.option.R;
import com.ralratia.option.databinding.DialogTwoButtonBinding;

/**
 * Confirm dialog: a message, cancel (closes it) and OK (calls the listener; the caller closes it).
 */
public class TwoButtonDialog extends Dialog {
    private DialogTwoButtonBinding binding;
    private OnTwoButtonOkClickListener onTwoButtonOkClickListener;

    public TwoButtonDialog(Context context) {
        // The one-argument form uses the BaseDialog style.
        this(context, R.style.BaseDialog);
    }

    public TwoButtonDialog(Context context, int themeResId) {
        super(context, themeResId);
        // The binding is made before the clicks are wired, because the listeners are set on its
        // views.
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
                // Pressing OK with no listener set does nothing and leaves the dialog open.
                if (onTwoButtonOkClickListener != null) {
                    onTwoButtonOkClickListener.onOkClick();
                }
            }
        });
    }

    public void setContent(String content) {
        binding.tvContent.setText(content);
    }

    public void setOnTwoButtonOkClickListener(OnTwoButtonOkClickListener onTwoButtonOkClickListener) {
        this.onTwoButtonOkClickListener = onTwoButtonOkClickListener;
    }

    public interface OnTwoButtonOkClickListener {
        void onOkClick();
    }
}
