// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BasePopupView;

/**
 * A drop-down under the builder's atView, full width; only the part of the window below the
 * anchor is shaded, so the anchor and what is above it stay in view.
 */
public class PartShadowPopupView extends BasePopupView {
    private FrameLayout shadeContainer;

    public PartShadowPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placePopupImplView(View implView) {
        shadeContainer = new FrameLayout(getContext());
        FrameLayout container = newSizeLimitedContainer();
        container.addView(implView);
        shadeContainer.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(shadeContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void applyShadow() {
        setBackgroundColor(Color.TRANSPARENT);
        shadeContainer.setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (shadeContainer == null || anchor == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int y = Math.max(0, at[1] - self[1] + anchor.getHeight() + popupInfo.offsetY);
        shadeContainer.layout(0, y, getWidth(), getHeight());
    }
}
