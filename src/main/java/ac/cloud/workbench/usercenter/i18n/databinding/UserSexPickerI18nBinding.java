/*
 * Wraps the inflated sex-picker layout, a LinearLayout holding cancel and confirm image buttons
 * and a WheelView, so callers get typed fields instead of repeated lookups. Creation runs inflate,
 * then bind, then the constructor: inflate builds the view tree, bind finds each child by ID and
 * fails fast if one is absent, and the constructor only stores the references.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;

public final class UserSexPickerI18nBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView btnCancel;

    @NonNull
    public final ImageView btnConfirm;

    @NonNull
    public final WheelView commonWheel;

    public UserSexPickerI18nBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnCancel,
            @NonNull ImageView btnConfirm, @NonNull WheelView commonWheel) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.commonWheel = commonWheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSexPickerI18nBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's XML layout params are not
        // resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSexPickerI18nBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed to false so the inflater returns the layout root itself rather
        // than the parent; attaching is done by hand below, which requires a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_sex_picker_i18n, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSexPickerI18nBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
        // still holds the failing ID and the exception names that view.
        missingId: {
            id = R.id.btnCancel;
            ImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            ImageView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.commonWheel;
            WheelView commonWheel = ViewBindings.findChildViewById(rootView, id);
            if (commonWheel == null) {
                break missingId;
            }

            // The cast requires the given view to be this layout's LinearLayout root; any other
            // root type throws ClassCastException.
            return new UserSexPickerI18nBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    commonWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
