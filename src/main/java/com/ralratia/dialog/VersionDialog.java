/*
 * A themed dialog that shows update text with an update button and a cancel button. Callers set
 * the text, choose whether the update is forced, and supply the update click handler.
 */
package com.ralratia.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.StyleRes;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralratia.option.R;

public class VersionDialog extends Dialog {
    private TextView tv_update_content;
    private Button btn_update;
    private Button btn_cancel;

    public VersionDialog(@NonNull Context context) {
        super(context);
    }

    public VersionDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
        // The content view must be set before the findViewById calls, because they search only the
        // dialog's content.
        setContentView(R.layout.version_dialog);
        tv_update_content=(TextView)findViewById(R.id.tv_update_content);
        btn_update=(Button)findViewById(R.id.btn_update);
        btn_cancel=(Button)findViewById(R.id.btn_cancel);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    public void setContent(String updateContent){
        tv_update_content.setText(updateContent);
    }

    /**
     * When forced, the back key and outside taps cannot close the dialog, and the cancel button
     * leaves the layout entirely. Passing false restores all three.
     */
    public void setForce(boolean isForce){
        setCancelable(!isForce);
        setCanceledOnTouchOutside(!isForce);
        btn_cancel.setVisibility(isForce?View.GONE:View.VISIBLE);
    }

    /**
     * Replaces any earlier handler. The dialog has no dismiss of its own on update, so the handler
     * decides whether to close it.
     */
    public void setUpdateListener(View.OnClickListener onClickListener){
        btn_update.setOnClickListener(onClickListener);
    }
}
