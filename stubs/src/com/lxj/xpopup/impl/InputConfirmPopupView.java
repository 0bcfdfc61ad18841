// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;

/** A ConfirmPopupView with a text field (id et_input); confirm hands its text to the listener. */
public class InputConfirmPopupView extends ConfirmPopupView {
    public CharSequence inputContent;
    public CharSequence hint;
    public OnInputConfirmListener inputConfirmListener;

    /**
     * A bindLayoutId of 0 fails here as in ConfirmPopupView, while the library uses its built-in
     * input layout.
     */
    public InputConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context, bindLayoutId);
    }

    public EditText getEditText() {
        return findViewById(R.id.et_input);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        EditText input = getEditText();
        if (input != null) {
            if (!TextUtils.isEmpty(hint)) {
                input.setHint(hint);
            }
            if (!TextUtils.isEmpty(inputContent)) {
                input.setText(inputContent);
                input.setSelection(inputContent.length());
            }
        }
    }

    @Override
    void onConfirmClick() {
        EditText input = getEditText();
        if (inputConfirmListener != null) {
            inputConfirmListener.onConfirm(input == null ? "" : input.getText().toString().trim());
        }
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }
}
