/*
 * Wraps a layout whose root is itself a CheckBox, exposing it both as the root and as checkBox.
 * inflate builds R.layout.item_part_skip_check_layout and passes it to bind. bind performs no
 * child lookups: it checks the root for null and casts it.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPartSkipCheckLayoutBinding implements ViewBinding {
    @NonNull
    public final CheckBox rootView;

    /**
     * Same instance as rootView; the layout has no separate child, so both fields name the root.
     */
    @NonNull
    public final CheckBox checkBox;

    public ItemPartSkipCheckLayoutBinding(@NonNull CheckBox rootView, @NonNull CheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    @NonNull
    public CheckBox getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPartSkipCheckLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPartSkipCheckLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is used only for layout params; addView below attaches it when asked, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.item_part_skip_check_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPartSkipCheckLayoutBinding bind(@NonNull View rootView) {
        // Explicit null check, since there is no child lookup whose failure would report a missing
        // id.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a CheckBox throws ClassCastException here; no id-based error exists
        // for this binding.
        CheckBox checkBox = (CheckBox) rootView;

        return new ItemPartSkipCheckLayoutBinding((CheckBox) rootView, checkBox);
    }
}
