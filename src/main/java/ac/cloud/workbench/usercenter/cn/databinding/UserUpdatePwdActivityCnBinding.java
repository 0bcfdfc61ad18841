/*
 * Binds the password-update screen layout: three EditTexts, three CheckBoxes, a confirm Button, an
 * inner LinearLayout and a toolbar. The inflate overloads load user_update_pwd_activity_cn and
 * pass its root to bind, which resolves nine IDs in a fixed order and stops at the first missing
 * one with a NullPointerException that names it. The toolbar is stored not as a raw view but as a
 * CommonToolbarBinding built from that sub-view, so callers reach its children through the nested
 * binding. All fields are final and set only in the constructor.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 更新密码页面视图类
 */
public final class UserUpdatePwdActivityCnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button confirmUpdatePwdButton;

    @NonNull
    public final EditText inputNewConfirmPwd;

    @NonNull
    public final EditText inputNewPwd;

    @NonNull
    public final EditText inputOriginPwd;

    @NonNull
    public final LinearLayout layoutWindow;

    @NonNull
    public final CheckBox newConfirmEyesCheck;

    @NonNull
    public final CheckBox newEyesCheck;

    @NonNull
    public final CheckBox originEyesCheck;

    /**
     * Nested binding object built in bind from the toolbar sub-view, rather than the plain View
     * itself.
     */
    @NonNull
    public final CommonToolbarBinding toolbar;

    public UserUpdatePwdActivityCnBinding(@NonNull LinearLayout rootView, @NonNull Button confirmUpdatePwdButton, @NonNull EditText inputNewConfirmPwd, @NonNull EditText inputNewPwd, @NonNull EditText inputOriginPwd, @NonNull LinearLayout layoutWindow, @NonNull CheckBox newConfirmEyesCheck, @NonNull CheckBox newEyesCheck, @NonNull CheckBox originEyesCheck, @NonNull CommonToolbarBinding toolbar) {
        this.rootView = rootView;
        this.confirmUpdatePwdButton = confirmUpdatePwdButton;
        this.inputNewConfirmPwd = inputNewConfirmPwd;
        this.inputNewPwd = inputNewPwd;
        this.inputOriginPwd = inputOriginPwd;
        this.layoutWindow = layoutWindow;
        this.newConfirmEyesCheck = newConfirmEyesCheck;
        this.newEyesCheck = newEyesCheck;
        this.originEyesCheck = originEyesCheck;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserUpdatePwdActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserUpdatePwdActivityCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false so inflate returns the layout root itself, which bind needs; the parent
        // only supplies layout parameters, and attaching afterwards requires parent to be
        // non-null.
        View root = inflater.inflate(R.layout.user_update_pwd_activity_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserUpdatePwdActivityCnBinding bind(@NonNull View rootView) {
        // Holds the ID of the current lookup; after a break it identifies which of the nine views
        // was missing.
        int id;
        missingId: {
            id = R.id.confirm_update_pwd_bt;
            Button confirmUpdatePwdButton = (Button) rootView.findViewById(id);
            if (confirmUpdatePwdButton == null) {
                break missingId;
            }

            id = R.id.input_new_confirm_pwd;
            EditText inputNewConfirmPwd = (EditText) rootView.findViewById(id);
            if (inputNewConfirmPwd == null) {
                break missingId;
            }

            id = R.id.input_new_pwd;
            EditText inputNewPwd = (EditText) rootView.findViewById(id);
            if (inputNewPwd == null) {
                break missingId;
            }

            id = R.id.input_origin_pwd;
            EditText inputOriginPwd = (EditText) rootView.findViewById(id);
            if (inputOriginPwd == null) {
                break missingId;
            }

            id = R.id.layout_window;
            LinearLayout layoutWindow = (LinearLayout) rootView.findViewById(id);
            if (layoutWindow == null) {
                break missingId;
            }

            id = R.id.new_confirm_eyes_check;
            CheckBox newConfirmEyesCheck = (CheckBox) rootView.findViewById(id);
            if (newConfirmEyesCheck == null) {
                break missingId;
            }

            id = R.id.new_eyes_check;
            CheckBox newEyesCheck = (CheckBox) rootView.findViewById(id);
            if (newEyesCheck == null) {
                break missingId;
            }

            id = R.id.origin_eyes_check;
            CheckBox originEyesCheck = (CheckBox) rootView.findViewById(id);
            if (originEyesCheck == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is wrapped by CommonToolbarBinding below
            // instead of being stored directly.
            View toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }
            // Any exception thrown inside CommonToolbarBinding.bind is not caught here and leaves
            // this bind call directly; the null check above only covers the toolbar view itself.
            CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

            return new UserUpdatePwdActivityCnBinding((LinearLayout) rootView,
                    confirmUpdatePwdButton, inputNewConfirmPwd, inputNewPwd, inputOriginPwd,
                    layoutWindow, newConfirmEyesCheck, newEyesCheck, originEyesCheck,
                    binding_toolbar);
        }
        // For example, if input_new_pwd is absent, the three earlier lookups succeed, id stays at
        // R.id.input_new_pwd, and the message ends with that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
