/*
 * Wraps a layout whose root is a single text view, so the holder's root and its classificationText
 * field are the same AppCompatTextView. bind performs no child lookups: it only checks for null
 * and casts the root.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

public final class LcdDeviceSettingClassificationBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView classificationText;

    public LcdDeviceSettingClassificationBinding(@NonNull AppCompatTextView rootView,
            @NonNull AppCompatTextView classificationText) {
        this.rootView = rootView;
        this.classificationText = classificationText;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LcdDeviceSettingClassificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LcdDeviceSettingClassificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.lcd_device_setting_classification, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LcdDeviceSettingClassificationBinding bind(@NonNull View rootView) {
        // An explicit guard is needed because there is no id lookup that would otherwise fail on a
        // null root; the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not an AppCompatTextView fails here with ClassCastException, before the
        // holder is built.
        AppCompatTextView classificationText = (AppCompatTextView) rootView;

        return new LcdDeviceSettingClassificationBinding((AppCompatTextView) rootView, classificationText);
    }
}
