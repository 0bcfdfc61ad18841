/*
 * Wraps the forced-exit popup layout, whose root is the only view it exposes. The inflate
 * overloads build the layout and pass it to bind, which just casts the root, because no child
 * views need to be located.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 强制退料 Popup 视图绑定类。
 */
public final class PopupMaterialFeedForceExitBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public PopupMaterialFeedForceExitBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMaterialFeedForceExitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because attaching happens through addView
     * rather than inside the inflater.
     */
    @NonNull
    public static PopupMaterialFeedForceExitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_material_feed_force_exit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupMaterialFeedForceExitBinding bind(@NonNull View rootView) {
        // The check turns a null argument into an immediate NullPointerException named rootView,
        // before the cast below is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // No children are resolved, so the only requirement on the layout is that its root is a
        // LinearLayout.
        return new PopupMaterialFeedForceExitBinding((LinearLayout) rootView);
    }
}
