/*
 * Binds a printer filter popup item: inflate builds main_item_printer_filter_attach_popup and bind
 * resolves six required children by id, throwing with the first missing one's name. Unlike the
 * others, rootFrame is not looked up but is rootView cast to FrameLayout, so root and rootFrame
 * always refer to the same object. The binding then offers that frame, a ConstraintLayout content
 * area, an image, three text views and a plain view as final fields.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainItemPrinterFilterAttachPopupBinding implements ViewBinding {

    @NonNull
    public final FrameLayout root;

    /**
     * Looked up under id cl_content, so the field name differs from the resource id.
     */
    @NonNull
    public final ConstraintLayout content;

    /**
     * Same object as root; see bind.
     */
    @NonNull
    public final FrameLayout rootFrame;

    @NonNull
    public final AppCompatImageView imgPrinter;

    @NonNull
    public final AppCompatTextView txtPrinterModel;

    @NonNull
    public final AppCompatTextView txtPrinterName;

    @NonNull
    public final AppCompatTextView txtPrinterStatus;

    @NonNull
    public final View viewLine;

    public MainItemPrinterFilterAttachPopupBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout content,
            @NonNull FrameLayout rootFrame, @NonNull AppCompatImageView imgPrinter,
            @NonNull AppCompatTextView txtPrinterModel, @NonNull AppCompatTextView txtPrinterName,
            @NonNull AppCompatTextView txtPrinterStatus, @NonNull View viewLine) {
        this.root = rootView;
        this.content = content;
        this.rootFrame = rootFrame;
        this.imgPrinter = imgPrinter;
        this.txtPrinterModel = txtPrinterModel;
        this.txtPrinterName = txtPrinterName;
        this.txtPrinterStatus = txtPrinterStatus;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemPrinterFilterAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root is detached and has no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemPrinterFilterAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach forced false keeps the returned view the popup's own root; parent, if any, only
        // shapes its layout params.
        View root = inflater.inflate(R.layout.main_item_printer_filter_attach_popup, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException from addView.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemPrinterFilterAttachPopupBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Taken from the root instead of a lookup, so it cannot be missing; a non-FrameLayout
            // root throws ClassCastException here, after content was already found.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.img_printer;
            // Lookups search only rootView's descendants, so the frame itself could not satisfy
            // any of these ids.
            AppCompatImageView imgPrinter = ViewBindings.findChildViewById(rootView, id);
            if (imgPrinter == null) {
                break missingId;
            }

            id = R.id.txt_printer_model;
            AppCompatTextView txtPrinterModel = ViewBindings.findChildViewById(rootView, id);
            if (txtPrinterModel == null) {
                break missingId;
            }

            id = R.id.txt_printer_name;
            AppCompatTextView txtPrinterName = ViewBindings.findChildViewById(rootView, id);
            if (txtPrinterName == null) {
                break missingId;
            }

            id = R.id.txt_printer_status;
            AppCompatTextView txtPrinterStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtPrinterStatus == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            return new MainItemPrinterFilterAttachPopupBinding((FrameLayout) rootView, content, rootFrame, imgPrinter,
                    txtPrinterModel, txtPrinterName, txtPrinterStatus, viewLine);
        }
        // Example: if txt_printer_name is absent, id holds R.id.txt_printer_name and the message
        // ends in id/txt_printer_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
