/*
 * Gives typed access to two constraint Groups, a RecyclerView and two titles inside a view tree
 * the caller has already inflated. bind resolves the five children by id in a fixed order. It
 * either returns a binding holding all of them or throws an exception naming the first id that
 * could not be found. No inflate is offered and the root is held as a plain View, so no root type
 * is required.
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

public final class FileLcdStartPrintParamsViewBinding implements ViewBinding {
    @NonNull
    public final View rootView;
    /**
     * The Group fields are ConstraintLayout helpers found like any other child view; the binding
     * only stores them and changes no visibility.
     */
    @NonNull
    public final Group groupPrintParams;
    @NonNull
    public final Group groupPrintTips;
    @NonNull
    public final RecyclerView rvPrintingOptions;
    @NonNull
    public final AppCompatTextView txtPrintingOptions;
    @NonNull
    public final AppCompatTextView txtTipsTitle;

    public FileLcdStartPrintParamsViewBinding(@NonNull View rootView, @NonNull Group groupPrintParams,
            @NonNull Group groupPrintTips, @NonNull RecyclerView rvPrintingOptions,
            @NonNull AppCompatTextView txtPrintingOptions, @NonNull AppCompatTextView txtTipsTitle) {
        this.rootView = rootView;
        this.groupPrintParams = groupPrintParams;
        this.groupPrintTips = groupPrintTips;
        this.rvPrintingOptions = rvPrintingOptions;
        this.txtPrintingOptions = txtPrintingOptions;
        this.txtTipsTitle = txtTipsTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static FileLcdStartPrintParamsViewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing id is reported.
        int id;
        // Lookups run in field order. With group_print_params present and both group_print_tips
        // and txt_tips_title absent, the break happens at group_print_tips and the later lookups
        // never run.
        missingId: {
            id = R.id.group_print_params;
            Group groupPrintParams = ViewBindings.findChildViewById(rootView, id);
            if (groupPrintParams == null) {
                break missingId;
            }

            id = R.id.group_print_tips;
            Group groupPrintTips = ViewBindings.findChildViewById(rootView, id);
            if (groupPrintTips == null) {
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

            return new FileLcdStartPrintParamsViewBinding(rootView, groupPrintParams, groupPrintTips, rvPrintingOptions,
                    txtPrintingOptions, txtTipsTitle);
        }
        // The exception text carries the resource name, not the raw integer, so the absent view
        // can be read in logs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
