/*
 * Wraps a local-folder list item: a ConstraintLayout root with a folder card, name, size and time
 * texts, and an overlay view. Inflating hands the new tree to bind, which finds the five children
 * by ID in order. It returns a binding only when all exist and otherwise throws with the name of
 * the first absent one.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemStorageLocalFolderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView folderCard;

    @NonNull
    public final TextView folderName;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    /**
     * Found by vView, the same ID the local-file item uses for its overlay.
     */
    @NonNull
    public final View overlayView;

    public MainItemStorageLocalFolderBinding(@NonNull ConstraintLayout rootView, @NonNull CardView folderCard, @NonNull TextView folderName, @NonNull TextView size, @NonNull TextView time, @NonNull View overlayView) {
        this.rootView = rootView;
        this.folderCard = folderCard;
        this.folderName = folderName;
        this.size = size;
        this.time = time;
        this.overlayView = overlayView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainItemStorageLocalFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageLocalFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Layout parameters come from parent while attaching is left to the check below, so
        // attachToParent true with a null parent throws.
        View root = inflater.inflate(R.layout.main_item_storage_local_folder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageLocalFolderBinding bind(@NonNull View rootView) {
        // Set before each search so that, after a failed check ends the labelled block, it names
        // the missing view. If tvFolderName is absent, id equals tvFolderName and tvSize, tvTime
        // and vView are never searched.
        int id;
        missingId:
        {
            id = R.id.cvFolder;
            CardView folderCard = ViewBindings.findChildViewById(rootView, id);
            if (folderCard != null) {
                id = R.id.tvFolderName;
                TextView folderName = ViewBindings.findChildViewById(rootView, id);
                if (folderName != null) {
                    id = R.id.tvSize;
                    TextView size = ViewBindings.findChildViewById(rootView, id);
                    if (size != null) {
                        id = R.id.tvTime;
                        TextView time = ViewBindings.findChildViewById(rootView, id);
                        if (time != null) {
                            id = R.id.vView;
                            View overlayView = ViewBindings.findChildViewById(rootView, id);
                            if (overlayView != null) {
                                // Only reached when every lookup returned a view; the cast
                                // requires the inflated root to be a ConstraintLayout.
                                return new MainItemStorageLocalFolderBinding((ConstraintLayout) rootView, folderCard, folderName, size, time, overlayView);
                            }
                        }
                    }
                }
            }
        }
        // Resolves the ID to its resource name for the exception message.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
