// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A title, a message and cancel/confirm buttons, from the layout the caller names; the views are
 * found by the ids tv_title, tv_content, tv_cancel and tv_confirm.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    public CharSequence title;
    public CharSequence content;
    public CharSequence cancelText;
    public CharSequence confirmText;
    public boolean isHideCancel;
    public OnConfirmListener confirmListener;
    public OnCancelListener cancelListener;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // A bindLayoutId of 0 is passed to the inflater as resource 0, which throws
        // Resources.NotFoundException; the library falls back to its own confirm layout in that
        // case.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setTextOrHide(R.id.tv_title, title);
        setTextOrHide(R.id.tv_content, content);
        TextView cancel = findViewById(R.id.tv_cancel);
        if (cancel != null) {
            if (!TextUtils.isEmpty(cancelText)) {
                cancel.setText(cancelText);
            }
            cancel.setVisibility(isHideCancel ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                if (cancelListener != null) {
                    cancelListener.onCancel();
                }
                dismiss();
            });
        }
        TextView confirm = findViewById(R.id.tv_confirm);
        if (confirm != null) {
            if (!TextUtils.isEmpty(confirmText)) {
                confirm.setText(confirmText);
            }
            confirm.setOnClickListener(v -> onConfirmClick());
        }
    }

    void onConfirmClick() {
        if (confirmListener != null) {
            confirmListener.onConfirm();
        }
        if (popupInfo.autoDismiss) {
            dismiss();
        }
    }

    private void setTextOrHide(int id, CharSequence text) {
        TextView view = findViewById(id);
        if (view == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
            view.setVisibility(View.VISIBLE);
        }
    }
}
