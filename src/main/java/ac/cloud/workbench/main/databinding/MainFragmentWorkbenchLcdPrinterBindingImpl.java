/*
 * Fills the LCD printer workbench binding from an inflated tree: ViewDataBinding.mapBindings
 * collects views into a 19-slot array guided by the sViewsWithIds table, and the second
 * constructor casts each slot into the parent's fields. The layout has no variables and no
 * observed fields, so setVariable, onFieldChange and executeBindings update no views. What remains
 * is the dirty-flag cycle: invalidateAll sets mDirtyFlags and asks for a rebind, and
 * executeBindings clears it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainFragmentWorkbenchLcdPrinterBindingImpl extends MainFragmentWorkbenchLcdPrinterBinding {

    /**
     * Null, so mapBindings resolves no included layouts here; the included tip layout is wrapped
     * by hand from slot 2 in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array; slots 2 to 18 appear here, while slots
        // 0 and 1 are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip_layout, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.printerName, 4);
        sViewsWithIds.put(R.id.view_line_printer, 5);
        sViewsWithIds.put(R.id.printerStatus, 6);
        sViewsWithIds.put(R.id.videoEntry, 7);
        sViewsWithIds.put(R.id.ll_control, 8);
        sViewsWithIds.put(R.id.printerImage, 9);
        sViewsWithIds.put(R.id.videoPanel, 10);
        sViewsWithIds.put(R.id.printerPreviewGroup, 11);
        sViewsWithIds.put(R.id.previewBottomBarrier, 12);
        sViewsWithIds.put(R.id.platformTemperature, 13);
        sViewsWithIds.put(R.id.firmwareLayout, 14);
        sViewsWithIds.put(R.id.printerStatisticsLayout, 15);
        sViewsWithIds.put(R.id.printerTaskLayout, 16);
        sViewsWithIds.put(R.id.functionPanel, 17);
        sViewsWithIds.put(R.id.txt_go_print, 18);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentWorkbenchLcdPrinterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the array length, one more than the highest slot, 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public MainFragmentWorkbenchLcdPrinterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields matches onFieldChange returning false. Each cast throws
        // ClassCastException if the layout's view type differs, and slot 2 becomes a
        // TipPrintFailedBinding only when that view is present, otherwise null.
        super(bindingComponent, root, 0
            , (ac.cloud.workbench.main.view.FirmwareUpdateTipsView) bindings[14]
            , (ac.cloud.workbench.main.view.WorkbenchFunctionPanelView) bindings[17]
            , (ac.cloud.workbench.main.view.FdmPrinterControlView) bindings[8]
            , (ac.cloud.workbench.main.view.LcdPrinterTemperatureView) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (ac.cloud.workbench.main.view.PrinterStatisticsView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (ac.cloud.workbench.main.view.LcdPrinterTaskView) bindings[16]
            , (ac.cloud.uikit.MyScrollView) bindings[3]
            , bindings[2] != null ? ac.cloud.common.databinding.TipPrintFailedBinding.bind((android.view.View) bindings[2]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (ac.cloud.common.widget.AnyButtonView) bindings[18]
            , (ac.cloud.workbench.main.view.FdmPrinterVideoEntryView) bindings[7]
            , (ac.cloud.workbench.main.view.WorkbenchVideoPanelView) bindings[10]
            , (android.view.View) bindings[5]
            );
        // Slot 0 is the root ConstraintLayout, kept here because the parent class has no field for
        // it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Only the two views taken from slots 0 and 1 have their tags cleared here.
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        // Records this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough since nothing is bound; any nonzero value counts as
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, then the constructor's invalidateAll call narrows it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
