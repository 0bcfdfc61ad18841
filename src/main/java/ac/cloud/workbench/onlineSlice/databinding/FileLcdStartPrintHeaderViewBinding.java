/*
 * Gives typed access to the image and divider views inside a view hierarchy the caller has already
 * built. bind is the only way to create it: it resolves both children by id and throws for one
 * that is missing. It offers no inflate and keeps the root as a plain View with no cast, so no
 * particular root type is required.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileLcdStartPrintHeaderViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    @NonNull
    public final AppCompatImageView imgModel;
    @NonNull
    public final View lineMaterialBottom;

    public FileLcdStartPrintHeaderViewBinding(@NonNull View rootView, @NonNull AppCompatImageView imgModel,
            @NonNull View lineMaterialBottom) {
        this.rootView = rootView;
        this.imgModel = imgModel;
        this.lineMaterialBottom = lineMaterialBottom;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileLcdStartPrintHeaderViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // If img_model is found but line_material_bottom is not, id is left at
        // R.id.line_material_bottom and the exception names it.
        missingId: {
            id = R.id.img_model;
            AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
            if (imgModel == null) {
                break missingId;
            }

            id = R.id.line_material_bottom;
            View lineMaterialBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineMaterialBottom == null) {
                break missingId;
            }

            return new FileLcdStartPrintHeaderViewBinding(rootView, imgModel, lineMaterialBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
