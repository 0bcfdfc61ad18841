/*
 * Binds the main_activity_device_setting layout, whose ConstraintLayout root holds a RecyclerView
 * under the recyclerView id and a ToolBar under tb_title. inflate inflates the layout without
 * attaching it, adds it to the given parent when asked, and passes it to bind. bind returns a
 * binding only when both children are found.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityDeviceSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolBar toolBar;

    public MainActivityDeviceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
            @NonNull ToolBar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainActivityDeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainActivityDeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than viewGroup, so bind
        // searches the right tree.
        View view = layoutInflater.inflate(R.layout.main_activity_device_setting, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainActivityDeviceSettingBinding bind(@NonNull View view) {
        // recyclerView is looked up first, so when both views are missing the exception names
        // recyclerView.
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tb_title;
            ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, id);
            if (toolBar != null) {
                return new MainActivityDeviceSettingBinding((ConstraintLayout) view, recyclerView, toolBar);
            }
        }
        // id holds the lookup that failed, either recyclerView or tb_title. The view is cast to
        // ConstraintLayout only on success.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
