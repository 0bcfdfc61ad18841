/*
 * Holds typed references to the views of the user_setting_item_cn layout so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands its root to bind,
 * which resolves the six child views by ID in a fixed order and builds an instance whose fields
 * never change afterwards. bind can also be called directly on a view that was inflated elsewhere.
 * getRoot returns the same LinearLayout that bind received.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 用户中心设置项视图绑定类
 */
public final class UserSettingItemCnBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View bottomLine;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView value;

    @NonNull
    public final View placeView;

    @NonNull
    public final View placeViewTop;

    /**
     * Stores the views as given without any checks; bind is the path that ensures each one was
     * found.
     */
    public UserSettingItemCnBinding(@NonNull LinearLayout rootView, @NonNull View bottomLine, @NonNull ImageView rightIcon, @NonNull TextView title, @NonNull TextView value, @NonNull View placeView, @NonNull View placeViewTop) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.rightIcon = rightIcon;
        this.title = title;
        this.value = value;
        this.placeView = placeView;
        this.placeViewTop = placeViewTop;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserSettingItemCnBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root gets no layout parameters from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserSettingItemCnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root rather than the parent,
        // so bind receives the right view, while the parent still supplies layout parameters.
        // Attaching happens separately below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.user_setting_item_cn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserSettingItemCnBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so a break out of the block leaves it on the view
        // that was missing.
        int id;
        missingId: {
            id = R.id.bottom_line;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                break missingId;
            }

            id = R.id.setting_holder_right_icon;
            ImageView rightIcon = (ImageView) rootView.findViewById(id);
            if (rightIcon == null) {
                break missingId;
            }

            id = R.id.setting_holder_title;
            TextView title = (TextView) rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            id = R.id.setting_holder_value;
            TextView value = (TextView) rootView.findViewById(id);
            if (value == null) {
                break missingId;
            }

            id = R.id.setting_place_view;
            View placeView = rootView.findViewById(id);
            if (placeView == null) {
                break missingId;
            }

            id = R.id.setting_place_view_top;
            View placeViewTop = rootView.findViewById(id);
            if (placeViewTop == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a LinearLayout.
            return new UserSettingItemCnBinding((LinearLayout) rootView, bottomLine, rightIcon,
                    title, value, placeView, placeViewTop);
        }
        // Reached only through a break; getResourceName turns the numeric ID into its
        // package:type/entry name so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
