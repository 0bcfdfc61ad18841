/*
 * Binds the search_header_crop_controller_view layout, whose RelativeLayout root holds cancel and
 * complete text views. bind checks each child and throws on the spot. It stores the root twice, as
 * rootView and as container.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.workbench.searchModelI18N.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class SearchHeaderCropControllerViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * When built by bind this is the same object as rootView, since bind casts the root itself
     * rather than looking up a child.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    public SearchHeaderCropControllerViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView tvCancel, @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.container = container;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SearchHeaderCropControllerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchHeaderCropControllerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only shapes LayoutParams; a true flag requires a
        // non-null parent for the addView below.
        View root = inflater.inflate(R.layout.search_header_crop_controller_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchHeaderCropControllerViewBinding bind(@NonNull View rootView) {
        // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
        // ClassCastException even if both text views exist.
        RelativeLayout container = (RelativeLayout) rootView;
        int id = R.id.tv_cancel;
        TextView tvCancel = rootView.findViewById(id);
        if (tvCancel == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Reusing id keeps this error path identical to the first check; only the name in the
        // message changes.
        id = R.id.tv_complete;
        TextView tvComplete = rootView.findViewById(id);
        if (tvComplete == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new SearchHeaderCropControllerViewBinding((RelativeLayout) rootView, container, tvCancel, tvComplete);
    }
}
