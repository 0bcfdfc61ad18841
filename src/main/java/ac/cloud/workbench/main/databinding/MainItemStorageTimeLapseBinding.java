/*
 * Wraps a time-lapse list item whose ConstraintLayout root holds a thumbnail card and image, a
 * check view, a download icon, name, size and time texts, and an overlay view. Both inflate
 * overloads finish in bind, which resolves the eight children by ID one after another. It builds
 * the binding only when all are present and otherwise throws with the resource name of the first
 * missing ID. Each binding holds references into one view tree, and nothing is shared between
 * instances.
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

public final class MainItemStorageTimeLapseBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView thumbCard;

    @NonNull
    public final ImageView thumbImage;

    /**
     * Looked up by the ivCheck ID but held as a TextView, so the view under that ID in this layout
     * must be a TextView or a subclass.
     */
    @NonNull
    public final TextView checkLabel;

    @NonNull
    public final ImageView downloadIcon;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final TextView size;

    @NonNull
    public final TextView time;

    @NonNull
    public final View overlayView;

    public MainItemStorageTimeLapseBinding(@NonNull ConstraintLayout rootView, @NonNull CardView thumbCard, @NonNull ImageView thumbImage, @NonNull TextView checkLabel, @NonNull ImageView downloadIcon, @NonNull TextView fileName, @NonNull TextView size, @NonNull TextView time, @NonNull View overlayView) {
        this.rootView = rootView;
        this.thumbCard = thumbCard;
        this.thumbImage = thumbImage;
        this.checkLabel = checkLabel;
        this.downloadIcon = downloadIcon;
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
    public static MainItemStorageTimeLapseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemStorageTimeLapseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only; the addView below runs when attachToParent
        // is true and needs a non-null parent.
        View root = inflater.inflate(R.layout.main_item_storage_time_lapse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemStorageTimeLapseBinding bind(@NonNull View rootView) {
        // Updated before every search, so when a check fails and control drops out of the labelled
        // block, id names that view. With imgThumb missing, the message reports imgThumb and the
        // six later IDs are never searched.
        int id;
        missingId:
        {
            id = R.id.cvThumb;
            CardView thumbCard = ViewBindings.findChildViewById(rootView, id);
            if (thumbCard != null) {
                id = R.id.imgThumb;
                ImageView thumbImage = ViewBindings.findChildViewById(rootView, id);
                if (thumbImage != null) {
                    id = R.id.ivCheck;
                    TextView checkLabel = ViewBindings.findChildViewById(rootView, id);
                    if (checkLabel != null) {
                        id = R.id.ivDownload;
                        ImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
                        if (downloadIcon != null) {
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
                                            // Only reached after all eight lookups succeed; the
                                            // root must be a ConstraintLayout for this cast.
                                            return new MainItemStorageTimeLapseBinding((ConstraintLayout) rootView, thumbCard, thumbImage, checkLabel, downloadIcon, fileName, size, time, overlayView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name for the exception text.
        String missingId1 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
    }
}
