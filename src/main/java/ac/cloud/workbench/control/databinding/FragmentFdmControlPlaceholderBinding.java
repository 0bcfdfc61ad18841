/*
 * Binds the fragment_fdm_control_placeholder layout, whose ConstraintLayout root holds a title and
 * a description TextView. Either inflate overload inflates the layout and passes the root to bind.
 * bind looks up and casts both text views, then builds the object; if either is absent, it throws
 * with that id's resource name.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentFdmControlPlaceholderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView placeholderDesc;

    @NonNull
    public final TextView placeholderTitle;

    /**
     * Arguments follow alphabetical id order, description before title. Both are TextViews, so
     * swapping them at a call site compiles but makes each field refer to the other's view.
     */
    public FragmentFdmControlPlaceholderBinding(
    @NonNull ConstraintLayout rootView,
    @NonNull TextView placeholderDesc,
    @NonNull TextView placeholderTitle
  ) {
        this.rootView = rootView;
    this.placeholderDesc = placeholderDesc;
    this.placeholderTitle = placeholderTitle;
  }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFdmControlPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFdmControlPlaceholderBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the layout root comes back. When
        // attachToParent is true, parent must be non-null because the view is added to it by hand
        // below.
        View root = inflater.inflate(
                R.layout.fragment_fdm_control_placeholder,
                parent,
                false
        );
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFdmControlPlaceholderBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first required view that is missing.
        missingId: {
            // If placeholderDesc is missing, the title is never looked up and the error names
            // placeholderDesc.
            id = R.id.placeholderDesc;
            TextView placeholderDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeholderDesc == null) {
                break missingId;
            }

            id = R.id.placeholderTitle;
            TextView placeholderTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (placeholderTitle == null) {
                break missingId;
            }

            // The root cast requires a ConstraintLayout; any other root throws ClassCastException.
            return new FragmentFdmControlPlaceholderBinding(
                    (ConstraintLayout) rootView, placeholderDesc, placeholderTitle
            );
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
