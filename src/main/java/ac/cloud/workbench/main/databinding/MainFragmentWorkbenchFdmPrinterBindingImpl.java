/*
 * Binds the FDM printer layout. mapBindings fills a nineteen-slot array with the layout's views,
 * the constructor casts each slot into the parent's fields, and a dirty-flag word records whether
 * a binding pass is still due. The layout declares no variables or observed fields, so a pass has
 * nothing to compute and only clears the flag.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MainFragmentWorkbenchFdmPrinterBindingImpl extends MainFragmentWorkbenchFdmPrinterBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 2 to 18; slots 0 and 1 are left for scrollView and contentLayout,
        // the two views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.printerName, 3);
        sViewsWithIds.put(R.id.view_line_printer, 4);
        sViewsWithIds.put(R.id.printerStatus, 5);
        sViewsWithIds.put(R.id.videoEntry, 6);
        sViewsWithIds.put(R.id.ll_control, 7);
        sViewsWithIds.put(R.id.printerImage, 8);
        sViewsWithIds.put(R.id.videoPanel, 9);
        sViewsWithIds.put(R.id.printerPreviewGroup, 10);
        sViewsWithIds.put(R.id.previewBottomBarrier, 11);
        sViewsWithIds.put(R.id.platformTemperature, 12);
        sViewsWithIds.put(R.id.nozzleTemperature, 13);
        sViewsWithIds.put(R.id.firmwareLayout, 14);
        sViewsWithIds.put(R.id.printerStatisticsLayout, 15);
        sViewsWithIds.put(R.id.printerTaskLayout, 16);
        sViewsWithIds.put(R.id.multiColorBoxCardContainer, 17);
        sViewsWithIds.put(R.id.txt_go_print, 18);
    }

    public MainFragmentWorkbenchFdmPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0, contentLayout at 1 and the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MainFragmentWorkbenchFdmPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its argument. Several ids differ from the field names:
        // ll_control fills controlView, firmwareLayout fills firmwareUpdateTips, view_line_printer
        // fills printerLineView and txt_go_print fills goPrintButton. Slot 2 is wrapped in a
        // TipPrintFailedBinding only when a view was found there; otherwise null is passed.
        super(bindingComponent, root, 0
            , (ac.cloud.workbench.main.view.FirmwareUpdateTipsView) bindings[14]
            , (ac.cloud.workbench.main.view.FdmPrinterControlView) bindings[7]
            , (android.widget.FrameLayout) bindings[17]
            , (ac.cloud.workbench.main.view.PrinterTemperatureView) bindings[13]
            , (ac.cloud.workbench.main.view.PrinterTemperatureView) bindings[12]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (ac.cloud.workbench.main.view.PrinterStatisticsView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (ac.cloud.workbench.main.view.FdmPrinterTaskView) bindings[16]
            , (ac.cloud.uikit.MyScrollView) bindings[0]
            , (((bindings[2]) != null) ? ac.cloud.common.databinding.TipPrintFailedBinding.bind((android.view.View) bindings[2]) : null)
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ac.cloud.common.widget.AnyButtonView) bindings[18]
            , (ac.cloud.workbench.main.view.FdmPrinterVideoEntryView) bindings[6]
            , (ac.cloud.workbench.main.view.WorkbenchVideoPanelView) bindings[9]
            , (android.view.View) bindings[4]
            );
        // Clears the tags of the two views that are not listed in sViewsWithIds, now that mapping
        // is done.
        this.scrollView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and schedules the first pass, replacing the all-ones value the field
        // initializer set right after the super call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A pass binds nothing and only clears the flags, so hasPendingBindings reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
