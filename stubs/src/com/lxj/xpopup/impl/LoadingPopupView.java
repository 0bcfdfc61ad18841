// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

/** A spinning indicator with an optional title (id tv_title), from the caller's layout or a plain ProgressBar. */
public class LoadingPopupView extends CenterPopupView {
    public enum Style {
        Spinner, ProgressBar
    }

    private final int bindLayoutId;
    private CharSequence title;
    private Style style = Style.Spinner;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    /**
     * The style is stored but never read in this stub, so both values look the same; in the
     * library, Spinner and ProgressBar pick different indicators.
     */
    public LoadingPopupView setStyle(Style style) {
        this.style = style;
        return this;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        if (getPopupImplView() != null) {
            showTitle();
        }
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected View createPopupImplView(ViewGroup container) {
        if (bindLayoutId != 0) {
            return super.createPopupImplView(container);
        }
        // Without a layout this bare ProgressBar has no tv_title, so setTitle shows nothing; the
        // library's built-in loading layout does display the title.
        return new ProgressBar(getContext());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        showTitle();
    }

    private void showTitle() {
        TextView titleView = findViewById(R.id.tv_title);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
    }
}
