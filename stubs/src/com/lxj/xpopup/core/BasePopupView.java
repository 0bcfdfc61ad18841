// Stand-in for XPopup (com.lxj:xpopup), not served here: only what this app calls.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.lxj.xpopup.enums.PopupAnimation;

/**
 * A popup: a view that fills a full-window, see-through Dialog over the activity. Its content is
 * inflated from getImplLayoutId() (popupImplView) into a container that each popup type places
 * (centre, bottom, by an anchor view...). The rest of the window is the shadow; touching it or
 * pressing back closes the popup unless the builder said otherwise.
 */
public class BasePopupView extends FrameLayout implements LifecycleOwner {
    public PopupInfo popupInfo = new PopupInfo();
    /** The window the popup shows in; made on the first show(). */
    public Dialog dialog;
    private LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private View popupImplView;
    private boolean created;
    private boolean showing;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected int getMaxWidth() {
        return popupInfo.maxWidth;
    }

    protected int getMaxHeight() {
        return popupInfo.maxHeight;
    }

    protected int getPopupWidth() {
        return popupInfo.popupWidth;
    }

    protected int getPopupHeight() {
        return popupInfo.popupHeight;
    }

    /** Called once, after popupImplView is inflated and placed. */
    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void beforeDismiss() {
    }

    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return popupImplView;
    }

    public boolean isShow() {
        return showing;
    }

    public boolean isDismiss() {
        return !showing;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /** Makes the content view. Popups built in code (lists) override this. */
    protected View createPopupImplView(ViewGroup container) {
        return LayoutInflater.from(getContext()).inflate(getImplLayoutId(), container, false);
    }

    /** Puts the content view into this full-window view. Each popup type places it its own way. */
    protected void placePopupImplView(View implView) {
        FrameLayout container = newSizeLimitedContainer();
        container.addView(implView);
        addView(container, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
    }

    /** A container that holds its child to getPopupWidth/Height when set, else to getMaxWidth/Height. */
    protected FrameLayout newSizeLimitedContainer() {
        return new FrameLayout(getContext()) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(limit(widthMeasureSpec, getPopupWidth(), getMaxWidth()),
                        limit(heightMeasureSpec, getPopupHeight(), getMaxHeight()));
            }
        };
    }

    private static int limit(int spec, int exact, int max) {
        if (exact > 0) {
            return MeasureSpec.makeMeasureSpec(exact, MeasureSpec.EXACTLY);
        }
        int mode = MeasureSpec.getMode(spec);
        if (max > 0 && (mode == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(spec) > max)) {
            return MeasureSpec.makeMeasureSpec(max, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }
        return spec;
    }

    /** Background of the area around the content. */
    protected void applyShadow() {
        // The shadow colour is set at once here, while the library fades the shadow in and out
        // with the popup.
        setBackgroundColor(popupInfo.hasShadowBg ? popupInfo.shadowBgColor : Color.TRANSPARENT);
    }

    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            return this;
        }
        if (dialog == null) {
            // The popup always shows in a Dialog here, since isViewMode is never read; the library
            // can instead add the popup straight to the activity's window without a Dialog.
            dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
            // Back is handled here, so that dismissOnBackPressed decides.
            dialog.setCancelable(false);
            dialog.setOnKeyListener((d, keyCode, event) -> {
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP && popupInfo.dismissOnBackPressed) {
                    dismiss();
                }
                return true;
            });
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (activity instanceof LifecycleOwner) {
                // The popup goes with its activity.
                ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        dismiss();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                });
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            if (popupInfo.hasStatusBar) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            } else {
                window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            window.setSoftInputMode((popupInfo.moveUpToKeyboard
                    ? WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    : WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
                    | (popupInfo.autoOpenSoftInput
                    ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                    : WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN));
        }
        if (!created) {
            created = true;
            popupImplView = createPopupImplView(this);
            placePopupImplView(popupImplView);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            onCreate();
        }
        applyShadow();
        showing = true;
        dialog.show();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (popupInfo.hasAnimation) {
            animateIn();
        }
        if (popupInfo.autoOpenSoftInput) {
            EditText editText = findFirstEditText(popupImplView);
            if (editText != null) {
                editText.requestFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        // Nothing animates out in this stub: the dialog closes at once and onDismiss runs straight
        // away, while the library first plays the content's animation in reverse and calls
        // onDismiss afterwards.
        showing = false;
        beforeDismiss();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindowToken(), 0);
        }
        if (dialog != null) {
            dialog.dismiss();
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        onDismiss();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
        if (popupInfo.isDestroyOnDismiss) {
            // Drops the content and the window; a later show() builds them again.
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
            lifecycleRegistry = new LifecycleRegistry(this);
            removeAllViews();
            created = false;
            popupImplView = null;
            dialog = null;
        }
    }

    /** Slides the content in from the side its animation names, or fades it in. */
    private void animateIn() {
        if (getChildCount() == 0) {
            return;
        }
        View content = getChildAt(0);
        PopupAnimation animation = popupInfo.popupAnimation;
        if (animation == null) {
            animation = defaultAnimation();
        }
        int height = getResources().getDisplayMetrics().heightPixels;
        if (animation == PopupAnimation.TranslateFromBottom) {
            content.setTranslationY(height);
            content.animate().translationY(0f).setDuration(250).start();
        } else if (animation == PopupAnimation.TranslateFromTop) {
            content.setTranslationY(-height);
            content.animate().translationY(0f).setDuration(250).start();
        } else {
            // ScaleAlphaFromCenter only fades in this stub, and so does any value other than the
            // two slides; the library's scale-alpha animation also grows the content from a
            // smaller size.
            content.setAlpha(0f);
            content.animate().alpha(1f).setDuration(200).start();
        }
    }

    protected PopupAnimation defaultAnimation() {
        return PopupAnimation.ScaleAlphaFromCenter;
    }

    /**
     * isTouchThrough is not read, so a touch on the shadow never reaches the activity underneath,
     * as it can in the library.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A touch that reaches this view and ends outside the content is a touch outside.
        if (event.getAction() == MotionEvent.ACTION_UP && !isOnContent(event)) {
            if (popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return true;
    }

    private boolean isOnContent(MotionEvent event) {
        if (popupImplView == null) {
            return false;
        }
        int[] location = new int[2];
        popupImplView.getLocationOnScreen(location);
        Rect rect = new Rect(location[0], location[1],
                location[0] + popupImplView.getWidth(), location[1] + popupImplView.getHeight());
        return rect.contains((int) event.getRawX(), (int) event.getRawY());
    }

    private static EditText findFirstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                EditText found = findFirstEditText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
