/*
 * Holds a ConstraintLayout root and the two LcdDeviceSettingItemView children placed left and
 * right in it. The inflate overloads create the layout and pass its root to bind, which finds
 * item_left and then item_right by id. A holder is returned only when both exist; otherwise the
 * first missing one is named in a NullPointerException.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.widget.LcdDeviceSettingItemView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LcdDeviceSettingItemContainerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LcdDeviceSettingItemView itemLeft;

    @NonNull
    public final LcdDeviceSettingItemView itemRight;

    public LcdDeviceSettingItemContainerBinding(@NonNull ConstraintLayout rootView,
            @NonNull LcdDeviceSettingItemView itemLeft, @NonNull LcdDeviceSettingItemView itemRight) {
        this.rootView = rootView;
        this.itemLeft = itemLeft;
        this.itemRight = itemRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LcdDeviceSettingItemContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcdDeviceSettingItemContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, is used only for layout params during inflation. Attaching
        // happens separately through addView, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.lcd_device_setting_item_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcdDeviceSettingItemContainerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // A break exits the labelled block with id still set to the lookup that returned null, so
        // for a root lacking both items the message names item_left.
        missingId: {
            id = R.id.item_left;
            LcdDeviceSettingItemView itemLeft = ViewBindings.findChildViewById(rootView, id);
            if (itemLeft == null) {
                break missingId;
            }

            id = R.id.item_right;
            LcdDeviceSettingItemView itemRight = ViewBindings.findChildViewById(rootView, id);
            if (itemRight == null) {
                break missingId;
            }

            // The cast assumes the root is a ConstraintLayout and throws ClassCastException
            // otherwise.
            return new LcdDeviceSettingItemContainerBinding((ConstraintLayout) rootView, itemLeft, itemRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
