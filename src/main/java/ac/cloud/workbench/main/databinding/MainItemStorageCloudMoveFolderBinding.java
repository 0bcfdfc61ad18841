/*
 * Binds a folder item: inflate builds main_item_storage_cloud_move_folder and hands its root to
 * bind, which resolves an image and two text views by id, throwing with the name of the first
 * missing one. The binding holds these plus the ConstraintLayout root as final fields, so callers
 * fill a row without repeated lookups.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemStorageCloudMoveFolderBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ImageView ivFolder;

    @NonNull
    public final TextView tvFolderName;

    @NonNull
    public final TextView tvFolderTime;

    public MainItemStorageCloudMoveFolderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFolder,
            @NonNull TextView tvFolderName, @NonNull TextView tvFolderTime) {
        this.root = rootView;
        this.ivFolder = ivFolder;
        this.tvFolderName = tvFolderName;
        this.tvFolderTime = tvFolderTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemStorageCloudMoveFolderBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation; no parent means no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageCloudMoveFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach false the call returns the folder root itself, which bind expects; parent
        // only contributes layout params.
        View root = inflater.inflate(R.layout.main_item_storage_cloud_move_folder, parent, false);
        if (attachToParent) {
            // A true flag needs a non-null parent, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageCloudMoveFolderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.ivFolder;
            // Lookups run in declaration order, so with several children missing the message names
            // ivFolder first.
            ImageView ivFolder = ViewBindings.findChildViewById(rootView, id);
            if (ivFolder == null) {
                break missingId;
            }

            id = R.id.tvFolderName;
            TextView tvFolderName = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderName == null) {
                break missingId;
            }

            id = R.id.tvFolderTime;
            TextView tvFolderTime = ViewBindings.findChildViewById(rootView, id);
            if (tvFolderTime == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException
            // after all three children were found.
            return new MainItemStorageCloudMoveFolderBinding((ConstraintLayout) rootView, ivFolder, tvFolderName,
                    tvFolderTime);
        }
        // getResourceName yields package:type/entry, e.g. a message ending in id/tvFolderTime when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
