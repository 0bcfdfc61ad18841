/*
 * Wraps a local-file list item whose ConstraintLayout root holds an image card, a preview image, a
 * check icon, name, size and time texts, and an overlay view. inflate creates the tree from the
 * layout and passes it to bind. bind resolves the seven children by ID in a fixed nested order and
 * either returns a binding holding all of them or throws naming the first missing one. The fields
 * are final and set once in the constructor.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemStorageLocalFileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Card looked up by cvImg; like every child field, bind only ever fills it with a non-null
     * view.
     */
    @NonNull
    public final CardView imageCard;

    @NonNull
    public final ImageView checkIcon;

    @NonNull
    public final ImageView previewImage;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    /**
     * Bound from vView and typed only as View, so any view class under that ID satisfies the
     * lookup.
     */
    @NonNull
    public final View overlayView;

    public MainItemStorageLocalFileBinding(@NonNull ConstraintLayout rootView, @NonNull CardView imageCard, @NonNull ImageView checkIcon, @NonNull ImageView previewImage, @NonNull TextView fileName, @NonNull TextView size, @NonNull TextView time, @NonNull View overlayView) {
        this.rootView = rootView;
        this.imageCard = imageCard;
        this.checkIcon = checkIcon;
        this.previewImage = previewImage;
        this.fileName = fileName;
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
    public static MainItemStorageLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageLocalFileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters; the view is added below when attachToParent
        // is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_storage_local_file, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageLocalFileBinding bind(@NonNull View rootView) {
        // Each lookup stores its ID here before searching, so when a check fails, control falls
        // out of the labelled block with id naming that view. With cvImg and tvSize both absent,
        // for example, the message reports cvImg because it is checked first.
        int id;
        missingId:
        {
            id = R.id.cvImg;
            CardView imageCard = ViewBindings.findChildViewById(rootView, id);
            if (imageCard != null) {
                id = R.id.ivCheck;
                ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
                if (checkIcon != null) {
                    id = R.id.ivFilePreview;
                    ImageView previewImage = ViewBindings.findChildViewById(rootView, id);
                    if (previewImage != null) {
                        id = R.id.tvFileName;
                        TextView fileName = ViewBindings.findChildViewById(rootView, id);
                        if (fileName != null) {
                            id = R.id.tvSize;
                            TextView size = ViewBindings.findChildViewById(rootView, id);
                            if (size != null) {
                                id = R.id.tvTime;
                                TextView time = ViewBindings.findChildViewById(rootView, id);
                                if (time != null) {
                                    id = R.id.vView;
                                    View overlayView = ViewBindings.findChildViewById(rootView, id);
                                    if (overlayView != null) {
                                        // Reached only when all seven lookups succeeded; the root
                                        // cast fails with ClassCastException if the layout's root
                                        // is not a ConstraintLayout.
                                        return new MainItemStorageLocalFileBinding((ConstraintLayout) rootView, imageCard, checkIcon, previewImage, fileName, size, time, overlayView);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Converts the numeric ID to its resource name so the exception text is readable.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
