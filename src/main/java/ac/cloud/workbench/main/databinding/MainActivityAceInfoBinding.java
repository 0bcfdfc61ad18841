/*
 * Holds the ConstraintLayout root of the main_activity_ace_info layout with its RecyclerView and
 * ToolBar. Inflating creates the layout and passes its root to bind, which finds both children by
 * id and either builds the holder or throws naming the first missing id.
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

public final class MainActivityAceInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from the view with id tb_title, not an id matching the field name, so a missing
     * toolbar is reported as tb_title.
     */
    @NonNull
    public final ToolBar toolBar;

    public MainActivityAceInfoBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull ToolBar toolBar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolBar = toolBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainActivityAceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityAceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only contributes layout params during inflation; addView below attaches on
        // request and needs a non-null parent in that case.
        View root = inflater.inflate(R.layout.main_activity_ace_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainActivityAceInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        // recyclerView is checked before tb_title, so if both are absent the error names
        // recyclerView.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tb_title;
            ToolBar toolBar = ViewBindings.findChildViewById(rootView, id);
            if (toolBar == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after both children are found; a root of
            // another type throws ClassCastException.
            return new MainActivityAceInfoBinding((ConstraintLayout) rootView, recyclerView,
                    toolBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
