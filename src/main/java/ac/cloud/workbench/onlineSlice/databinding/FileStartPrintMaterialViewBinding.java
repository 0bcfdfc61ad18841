/*
 * Keeps typed references to a material panel's children: two constraint groups, three image views,
 * a divider view, a title row, a RecyclerView and two text views. Only bind is offered, so the
 * caller must already have inflated or constructed the view tree and passes its root in. bind
 * resolves all eleven children by id in declaration order. It builds the holder once every lookup
 * succeeds, and otherwise throws NullPointerException naming the first id not found. The root is
 * stored as a plain View and never cast, so any View subclass is accepted as the root.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintMaterialViewBinding implements ViewBinding {
    /**
     * Plain View type with no cast, so getRoot returns whatever root the caller supplied to bind.
     */
    @NonNull
    public final View rootView;

    /**
     * A ConstraintLayout Group; its visibility setting applies to the views it references, so
     * toggling it shows or hides a set of children together.
     */
    @NonNull
    public final Group groupImage;

    @NonNull
    public final Group groupMaterial;

    @NonNull
    public final AppCompatImageView imgModel;

    @NonNull
    public final AppCompatImageView imgModelNoLight;

    @NonNull
    public final AppCompatImageView imgNozzleId;

    /**
     * Looked up as a plain View because nothing beyond the base View type is needed from it.
     */
    @NonNull
    public final View lineMaterialBottom;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final RecyclerView rvMaterial;

    @NonNull
    public final AppCompatTextView txtMaterialTitle;

    @NonNull
    public final AppCompatTextView txtMaterialTooLow;

    @NonNull
    public final View viewMaterialTooLow;

    /**
     * Takes all eleven children already resolved and keeps them as they are; it checks nothing, so
     * callers going through bind get the only not-null guarantee.
     */
    public FileStartPrintMaterialViewBinding(@NonNull View rootView, @NonNull Group groupImage,
            @NonNull Group groupMaterial, @NonNull AppCompatImageView imgModel,
            @NonNull AppCompatImageView imgModelNoLight, @NonNull AppCompatImageView imgNozzleId,
            @NonNull View lineMaterialBottom, @NonNull LinearLayout llTitle,
            @NonNull RecyclerView rvMaterial, @NonNull AppCompatTextView txtMaterialTitle,
            @NonNull AppCompatTextView txtMaterialTooLow, @NonNull View viewMaterialTooLow) {
        this.rootView = rootView;
        this.groupImage = groupImage;
        this.groupMaterial = groupMaterial;
        this.imgModel = imgModel;
        this.imgModelNoLight = imgModelNoLight;
        this.imgNozzleId = imgNozzleId;
        this.lineMaterialBottom = lineMaterialBottom;
        this.llTitle = llTitle;
        this.rvMaterial = rvMaterial;
        this.txtMaterialTitle = txtMaterialTitle;
        this.txtMaterialTooLow = txtMaterialTooLow;
        this.viewMaterialTooLow = viewMaterialTooLow;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * No inflate overload exists here, so this is the sole way to get an instance. The root must
     * already contain every id below, or the call throws.
     */
    @NonNull
    public static FileStartPrintMaterialViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Lookups run in a fixed order, and the first null stops the sequence. For example, if
        // img_model exists but img_model_no_light does not, id is left at R.id.img_model_no_light
        // and only that name is reported, even when later ids are missing too.
        missingId: {
            id = R.id.group_image;
            Group groupImage = ViewBindings.findChildViewById(rootView, id);
            if (groupImage == null) {
                break missingId;
            }

            id = R.id.group_material;
            Group groupMaterial = ViewBindings.findChildViewById(rootView, id);
            if (groupMaterial == null) {
                break missingId;
            }

            id = R.id.img_model;
            AppCompatImageView imgModel = ViewBindings.findChildViewById(rootView, id);
            if (imgModel == null) {
                break missingId;
            }

            id = R.id.img_model_no_light;
            AppCompatImageView imgModelNoLight = ViewBindings.findChildViewById(rootView, id);
            if (imgModelNoLight == null) {
                break missingId;
            }

            id = R.id.img_nozzle_id;
            AppCompatImageView imgNozzleId = ViewBindings.findChildViewById(rootView, id);
            if (imgNozzleId == null) {
                break missingId;
            }

            id = R.id.line_material_bottom;
            View lineMaterialBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineMaterialBottom == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.rv_material;
            RecyclerView rvMaterial = ViewBindings.findChildViewById(rootView, id);
            if (rvMaterial == null) {
                break missingId;
            }

            id = R.id.txt_material_title;
            AppCompatTextView txtMaterialTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtMaterialTitle == null) {
                break missingId;
            }

            id = R.id.txt_material_too_low;
            AppCompatTextView txtMaterialTooLow = ViewBindings.findChildViewById(rootView, id);
            if (txtMaterialTooLow == null) {
                break missingId;
            }

            id = R.id.view_material_too_low;
            View viewMaterialTooLow = ViewBindings.findChildViewById(rootView, id);
            if (viewMaterialTooLow == null) {
                break missingId;
            }

            // rootView is passed through without a cast, unlike the item bindings that cast their
            // root to ConstraintLayout.
            return new FileStartPrintMaterialViewBinding(rootView, groupImage, groupMaterial,
                    imgModel, imgModelNoLight, imgNozzleId, lineMaterialBottom, llTitle,
                    rvMaterial, txtMaterialTitle, txtMaterialTooLow, viewMaterialTooLow);
        }
        // Reached only through a break, so id always holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
