/*
 * Binds the user_upgrade_info_activity_cn layout, whose LinearLayout root holds nine required
 * child views: six text views (title, content, version name, version size, cancel, confirm), a
 * CheckBox, a ScrollView and a LinearLayout. The inflate overloads load the layout and pass the
 * root to bind. bind finds each view by ID in a fixed order, casts it to its field type and builds
 * the instance, or throws NullPointerException naming the first ID not found. Fields are final and
 * set once by the constructor.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserUpgradeInfoActivityCnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout btnLayout;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final ScrollView sc;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView versionName;

    @NonNull
    public final TextView versionSize;

    /**
     * No checks are made here, so calling the constructor directly bypasses bind's null checks on
     * every view.
     */
    public UserUpgradeInfoActivityCnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnLayout, @NonNull CheckBox checkbox, @NonNull ScrollView sc, @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull TextView versionName, @NonNull TextView versionSize) {
        this.rootView = rootView;
        this.btnLayout = btnLayout;
        this.checkbox = checkbox;
        this.sc = sc;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.versionName = versionName;
        this.versionSize = versionSize;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserUpgradeInfoActivityCnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserUpgradeInfoActivityCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout root comes back because attach is false; adding it afterwards keeps the
        // return value the root, and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.user_upgrade_info_activity_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserUpgradeInfoActivityCnBinding bind(@NonNull View rootView) {
        // Set before every lookup so that a break leaves it on the failing ID.
        int id;
        missingId: {
            id = R.id.btn_layout;
            // Lookups run in this order, so when several views are missing only the first one,
            // starting with btn_layout, is reported.
            LinearLayout btnLayout = (LinearLayout) rootView.findViewById(id);
            if (btnLayout == null) {
                break missingId;
            }

            id = R.id.checkbox;
            CheckBox checkbox = (CheckBox) rootView.findViewById(id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.sc;
            ScrollView sc = (ScrollView) rootView.findViewById(id);
            if (sc == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = (TextView) rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.version_name;
            TextView versionName = (TextView) rootView.findViewById(id);
            if (versionName == null) {
                break missingId;
            }

            id = R.id.version_size;
            TextView versionSize = (TextView) rootView.findViewById(id);
            if (versionSize == null) {
                break missingId;
            }

            // All nine lookups have succeeded at this point; the root cast throws
            // ClassCastException if the layout's root is not a LinearLayout.
            return new UserUpgradeInfoActivityCnBinding((LinearLayout) rootView, btnLayout, checkbox,
                    sc, tvCancel, tvConfirm, tvContent, tvTitle, versionName, versionSize);
        }
        // For example, a missing version_size leaves id at R.id.version_size after eight
        // successful lookups, and getResourceName turns it into the readable name used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
