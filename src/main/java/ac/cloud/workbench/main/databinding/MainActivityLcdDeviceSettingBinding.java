/*
 * Binds the main_activity_lcd_device_setting layout, a ConstraintLayout root with a RecyclerView,
 * a ToolBar and a delete text view. inflate inflates the layout unattached, adds it to viewGroup
 * when asked, and passes it to bind. bind looks up the three children in order and throws on the
 * first one missing.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityLcdDeviceSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from the tv_delete id and typed AppCompatTextView, so the view under that id must be
     * of that type or bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView deleteText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ToolBar toolBar;

    /**
     * Parameters follow bind's lookup order of recyclerView, toolBar, deleteText, not the field
     * declaration order.
     */
    public MainActivityLcdDeviceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
                                                @NonNull ToolBar toolBar, @NonNull AppCompatTextView deleteText) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
        this.deleteText = deleteText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MainActivityLcdDeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MainActivityLcdDeviceSettingBinding inflate(@NonNull LayoutInflater layoutInflater,
                                                              @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing false makes inflate return the layout root rather than viewGroup, so bind
        // searches the right tree.
        View view = layoutInflater.inflate(R.layout.main_activity_lcd_device_setting, viewGroup, false);
        // A true attachToParent needs a non-null viewGroup, because addView is called on it.
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MainActivityLcdDeviceSettingBinding bind(@NonNull View view) {
        // This layout uses the recycler_view id, not the recyclerView id of
        // MainActivityDeviceSettingBinding. Binding the other setting layout here therefore fails
        // on this first lookup.
        int id = R.id.recycler_view;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
        if (recyclerView != null) {
            id = R.id.tb_title;
            ToolBar toolBar = (ToolBar) ViewBindings.findChildViewById(view, id);
            if (toolBar != null) {
                id = R.id.tv_delete;
                AppCompatTextView deleteText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                if (deleteText != null) {

                    // Reached only when all three children were found. The root cast requires a
                    // ConstraintLayout root.
                    return new MainActivityLcdDeviceSettingBinding((ConstraintLayout) view, recyclerView, toolBar, deleteText);
                }
            }

        }
        // The message names recycler_view, tb_title or tv_delete, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
