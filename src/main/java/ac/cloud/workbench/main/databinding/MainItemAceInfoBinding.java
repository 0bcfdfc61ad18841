/*
 * Gives typed access to the views of main_item_ace_info: two image views, a LinearLayout and three
 * text views under a ConstraintLayout root. inflate creates the tree without attaching it,
 * optionally adds the root to parent, then calls bind. bind looks up each of the six children by
 * id and throws a NullPointerException naming the first one it cannot find.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds only view references; as a ViewBinding it has no variables and no rebinding.
 */
public final class MainItemAceInfoBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView boxIconImage;

    @NonNull
    public final AppCompatImageView deviceImage;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatTextView boxIndexText;

    @NonNull
    public final AppCompatTextView nameText;

    @NonNull
    public final AppCompatTextView versionText;

    public MainItemAceInfoBinding(@NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView boxIconImage, @NonNull AppCompatImageView deviceImage,
            @NonNull LinearLayout infoLayout, @NonNull AppCompatTextView boxIndexText,
            @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView versionText) {
        this.rootLayout = rootLayout;
        this.boxIconImage = boxIconImage;
        this.deviceImage = deviceImage;
        this.infoLayout = infoLayout;
        this.boxIndexText = boxIndexText;
        this.nameText = nameText;
        this.versionText = versionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MainItemAceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemAceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so attachToParent set to true requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.main_item_ace_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemAceInfoBinding bind(@NonNull View rootView) {
        // On a missing child, id holds its resource id when the block is left.
        int id;
        missingId: {
            id = R.id.iv_box_icon;
            // Lookups run in this fixed order, so a layout missing several views reports only the
            // first of them.
            AppCompatImageView boxIconImage = ViewBindings.findChildViewById(rootView, id);
            if (boxIconImage == null) {
                break missingId;
            }

            id = R.id.iv_device;
            AppCompatImageView deviceImage = ViewBindings.findChildViewById(rootView, id);
            if (deviceImage == null) {
                break missingId;
            }

            id = R.id.ll_info;
            // Cast by generic inference; a view with this id but of another type fails with
            // ClassCastException at this assignment.
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.tv_box_index;
            AppCompatTextView boxIndexText = ViewBindings.findChildViewById(rootView, id);
            if (boxIndexText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_version;
            AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
            if (versionText == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups; a root that is not a
            // ConstraintLayout throws ClassCastException at this point rather than earlier.
            return new MainItemAceInfoBinding((ConstraintLayout) rootView, boxIconImage,
                    deviceImage, infoLayout, boxIndexText, nameText, versionText);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException, not as a resource error.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
