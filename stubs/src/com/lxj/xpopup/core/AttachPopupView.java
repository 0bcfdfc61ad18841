// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

/**
 * A popup next to the builder's atView: below it (or above it for PopupPosition.Top), lined up
 * with the anchor's left edge, or its right edge when the anchor is in the right half, then moved
 * by offsetX/offsetY and kept inside the window.
 */
public class AttachPopupView extends BasePopupView {
    private FrameLayout attachContainer;

    public AttachPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placePopupImplView(View implView) {
        attachContainer = newSizeLimitedContainer();
        attachContainer.addView(implView);
        addView(attachContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View anchor = popupInfo.atView;
        if (attachContainer == null || anchor == null) {
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        int[] at = new int[2];
        anchor.getLocationOnScreen(at);
        int anchorLeft = at[0] - self[0];
        int anchorTop = at[1] - self[1];
        int width = attachContainer.getMeasuredWidth();
        int height = attachContainer.getMeasuredHeight();
        int x = anchorLeft + anchor.getWidth() / 2 > getWidth() / 2
                ? anchorLeft + anchor.getWidth() - width : anchorLeft;
        x += popupInfo.offsetX;
        int y = popupInfo.popupPosition == PopupPosition.Top
                ? anchorTop - height - popupInfo.offsetY
                : anchorTop + anchor.getHeight() + popupInfo.offsetY;
        x = Math.max(0, Math.min(x, getWidth() - width));
        y = Math.max(0, Math.min(y, getHeight() - height));
        attachContainer.layout(x, y, x + width, y + height);
    }
}
