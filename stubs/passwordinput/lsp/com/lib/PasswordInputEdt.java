// Replacement for the PasswordInputEdt widget, written for this project from the app's calls: a code field that reports the code once all its digits are in.
package lsp.com.lib;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

public class PasswordInputEdt extends EditText {

    public interface onInputOverListener {
        void onInputOver(String content);
    }

    /** The SMS codes the app asks for have four digits. */
    private static final int CODE_LENGTH = 4;

    private onInputOverListener onInputOverListener;

    public PasswordInputEdt(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(CODE_LENGTH)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == CODE_LENGTH && onInputOverListener != null) {
                    onInputOverListener.onInputOver(s.toString());
                }
            }
        });
    }

    public void setOnInputOverListener(onInputOverListener listener) {
        onInputOverListener = listener;
    }
}
