/*
 * Binds the push settings layout. inflate builds user_push_setting_activity_cn and hands the root
 * to bind, which finds the included title and the push switch by ID and wraps them together with
 * the root.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.LayoutTitleBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

/**
 * 推送设置页面视图类: the title bar and the push switch of PushSettingActivityCN.
 */
public final class UserPushSettingActivityCnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LayoutTitleBinding includeTitle;

    @NonNull
    public final SwitchCompat switchPush;

    public UserPushSettingActivityCnBinding(@NonNull LinearLayout rootView, @NonNull LayoutTitleBinding includeTitle, @NonNull SwitchCompat switchPush) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.switchPush = switchPush;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserPushSettingActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserPushSettingActivityCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attachToParent false and added afterwards, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.user_push_setting_activity_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserPushSettingActivityCnBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block: each failed lookup breaks out while id still holds the missing view's
        // ID, which the code after the block turns into the error message.
        missingId: {
            id = R.id.include_title;
            View includeTitle = rootView.findViewById(id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included title gets its own binding, built from its root view.
            LayoutTitleBinding binding_includeTitle = LayoutTitleBinding.bind(includeTitle);

            id = R.id.switch_push;
            SwitchCompat switchPush = (SwitchCompat) rootView.findViewById(id);
            if (switchPush == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new UserPushSettingActivityCnBinding((LinearLayout) rootView, binding_includeTitle, switchPush);
        }
        // getResourceName turns the numeric ID into its resource name; for a missing switch, the
        // message ends in id/switch_push.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
