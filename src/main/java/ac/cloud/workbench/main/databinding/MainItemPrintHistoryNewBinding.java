/*
 * Binds a print-history item: inflate builds main_item_print_history_new and passes its root to
 * bind, which fetches seven required children by id in a fixed order. The first absent child stops
 * the search and its resource name goes into a NullPointerException, so a half-built binding is
 * never returned. The resulting object exposes the ConstraintLayout root with five text views and
 * two image views as final fields for callers to fill.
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

public final class MainItemPrintHistoryNewBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView durationTime;

    @NonNull
    public final TextView fileName;

    @NonNull
    public final ImageView monitoringTaskBg;

    @NonNull
    public final TextView printTimeRange;

    @NonNull
    public final TextView printerName;

    @NonNull
    public final TextView printingStatus;

    @NonNull
    public final ImageView selectIcon;

    public MainItemPrintHistoryNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView durationTime,
            @NonNull TextView fileName, @NonNull ImageView monitoringTaskBg, @NonNull TextView printTimeRange,
            @NonNull TextView printerName, @NonNull TextView printingStatus, @NonNull ImageView selectIcon) {
        this.root = rootView;
        this.durationTime = durationTime;
        this.fileName = fileName;
        this.monitoringTaskBg = monitoringTaskBg;
        this.printTimeRange = printTimeRange;
        this.printerName = printerName;
        this.printingStatus = printingStatus;
        this.selectIcon = selectIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MainItemPrintHistoryNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent, so the root receives no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainItemPrintHistoryNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach stays false so inflate returns this layout's root, not parent, which is what bind
        // must receive.
        View root = inflater.inflate(R.layout.main_item_print_history_new, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; attachToParent true with a null parent throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainItemPrintHistoryNewBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child; id then holds the missing view's id.
        int id;
        missingId: {
            id = R.id.durationTime;
            // findChildViewById searches the descendants of rootView, not rootView itself, so the
            // root can never satisfy this id.
            TextView durationTime = ViewBindings.findChildViewById(rootView, id);
            if (durationTime == null) {
                break missingId;
            }

            id = R.id.fileName;
            TextView fileName = ViewBindings.findChildViewById(rootView, id);
            if (fileName == null) {
                break missingId;
            }

            id = R.id.monitoringTaskBg;
            // The generic lookup takes its type from the variable, so an element of another type
            // under this id throws ClassCastException rather than breaking out.
            ImageView monitoringTaskBg = ViewBindings.findChildViewById(rootView, id);
            if (monitoringTaskBg == null) {
                break missingId;
            }

            id = R.id.printTimeRange;
            TextView printTimeRange = ViewBindings.findChildViewById(rootView, id);
            if (printTimeRange == null) {
                break missingId;
            }

            id = R.id.printerName;
            TextView printerName = ViewBindings.findChildViewById(rootView, id);
            if (printerName == null) {
                break missingId;
            }

            id = R.id.printingStatus;
            TextView printingStatus = ViewBindings.findChildViewById(rootView, id);
            if (printingStatus == null) {
                break missingId;
            }

            id = R.id.selectIcon;
            ImageView selectIcon = ViewBindings.findChildViewById(rootView, id);
            if (selectIcon == null) {
                break missingId;
            }

            // The ConstraintLayout cast demands that root type; any other root fails with
            // ClassCastException.
            return new MainItemPrintHistoryNewBinding((ConstraintLayout) rootView, durationTime, fileName,
                    monitoringTaskBg, printTimeRange, printerName, printingStatus, selectIcon);
        }
        // Example: if fileName is absent, durationTime was found first, id holds R.id.fileName and
        // the message ends in id/fileName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
