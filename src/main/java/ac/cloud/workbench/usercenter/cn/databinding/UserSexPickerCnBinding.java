/*
 * Binds the user_sex_picker_cn layout: cancel and confirm text views plus a WheelView from the
 * com.contrarywind wheel library, all under a LinearLayout root. The inflate overloads load the
 * layout and pass its root to bind. bind looks up the three views in order and throws
 * NullPointerException naming the first one it cannot find.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;

public final class UserSexPickerCnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView btnCancel;

    @NonNull
    public final TextView btnConfirm;

    @NonNull
    public final WheelView commonWheel;

    public UserSexPickerCnBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull WheelView commonWheel) {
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
    public static UserSexPickerCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSexPickerCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here so the inflated root, not the parent, comes back for bind; a true
        // attachToParent requires a non-null parent for the addView call.
        View root = inflater.inflate(R.layout.user_sex_picker_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSexPickerCnBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID to id first, so after a break id points at the view that was
        // missing.
        missingId: {
            id = R.id.btnCancel;
            TextView btnCancel = (TextView) rootView.findViewById(id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnConfirm;
            TextView btnConfirm = (TextView) rootView.findViewById(id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.commonWheel;
            // The cast assumes the view with this ID is a WheelView; a view of another type under
            // this ID would throw ClassCastException here.
            WheelView commonWheel = (WheelView) rootView.findViewById(id);
            if (commonWheel == null) {
                break missingId;
            }

            return new UserSexPickerCnBinding((LinearLayout) rootView, btnCancel, btnConfirm,
                    commonWheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
