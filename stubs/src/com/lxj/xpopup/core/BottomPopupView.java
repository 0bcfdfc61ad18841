// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupAnimation;

/** A popup across the bottom of the window; bottomPopupContainer holds popupImplView. */
public class BottomPopupView extends BasePopupView {
    protected FrameLayout bottomPopupContainer;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void placePopupImplView(View implView) {
        bottomPopupContainer = newSizeLimitedContainer();
        bottomPopupContainer.addView(implView);
        addView(bottomPopupContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    @Override
    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.TranslateFromBottom;
    }
}
