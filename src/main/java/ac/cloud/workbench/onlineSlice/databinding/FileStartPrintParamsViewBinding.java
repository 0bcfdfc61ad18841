/*
 * Keeps typed references to a print-parameters panel: a constraint Group, a RecyclerView and two
 * text views. There is no inflate, so the caller supplies an already-built view tree to bind. bind
 * resolves the four children in declaration order and returns the holder only if all are present.
 * Otherwise it throws NullPointerException with the resource name of the first id not found. The
 * root stays a plain View, so its concrete type is never checked.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileStartPrintParamsViewBinding implements ViewBinding {
    /**
     * Left as plain View with no cast, so getRoot returns exactly what was passed to bind.
     */
    @NonNull
    public final View rootView;

    /**
     * Constraint Group whose visibility applies to the views it references, letting callers show
     * or hide them as one unit.
     */
    @NonNull
    public final Group groupPrintParams;

    @NonNull
    public final RecyclerView rvPrintingOptions;

    @NonNull
    public final AppCompatTextView txtPrintingOptions;

    @NonNull
    public final AppCompatTextView txtTipsTitle;

    /**
     * Stores the four children and the root without checks; bind is what guarantees none of them
     * was missing.
     */
    public FileStartPrintParamsViewBinding(@NonNull View rootView,
            @NonNull Group groupPrintParams, @NonNull RecyclerView rvPrintingOptions,
            @NonNull AppCompatTextView txtPrintingOptions, @NonNull AppCompatTextView txtTipsTitle) {
        this.rootView = rootView;
        this.groupPrintParams = groupPrintParams;
        this.rvPrintingOptions = rvPrintingOptions;
        this.txtPrintingOptions = txtPrintingOptions;
        this.txtTipsTitle = txtTipsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * The only factory; the passed root must already contain all four ids below.
     */
    @NonNull
    public static FileStartPrintParamsViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error names the first missing view.
        int id;
        // Order matters for the error text only. For example, if both rv_printing_options and
        // txt_tips_title are absent, the message names rv_printing_options because it is checked
        // first.
        missingId: {
            id = R.id.group_print_params;
            Group groupPrintParams = ViewBindings.findChildViewById(rootView, id);
            if (groupPrintParams == null) {
                break missingId;
            }

            id = R.id.rv_printing_options;
            RecyclerView rvPrintingOptions = ViewBindings.findChildViewById(rootView, id);
            if (rvPrintingOptions == null) {
                break missingId;
            }

            id = R.id.txt_printing_options;
            AppCompatTextView txtPrintingOptions = ViewBindings.findChildViewById(rootView, id);
            if (txtPrintingOptions == null) {
                break missingId;
            }

            id = R.id.txt_tips_title;
            AppCompatTextView txtTipsTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTipsTitle == null) {
                break missingId;
            }

            // No cast on rootView, so any root View type is accepted as long as the lookups
            // succeed.
            return new FileStartPrintParamsViewBinding(rootView, groupPrintParams, rvPrintingOptions,
                    txtPrintingOptions, txtTipsTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
