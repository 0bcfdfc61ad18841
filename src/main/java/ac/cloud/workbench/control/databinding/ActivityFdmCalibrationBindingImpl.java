/*
 * Concrete binding for the FDM calibration layout. A static table maps four view IDs to slots 1 to
 * 4 of the array that mapBindings fills, with slot 0 holding the root. The constructor turns those
 * slots into the parent's fields. No variables or observable fields are bound, so the dirty flags
 * only record whether a rebind is pending, and executeBindings just clears them.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.common.databinding.CommonPrinterOfflineWarnBinding;
import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.control.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityFdmCalibrationBindingImpl extends ActivityFdmCalibrationBinding {

    @Nullable
    @SuppressWarnings("unused")
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    @SuppressWarnings("unused")
    public static final SparseIntArray sViews;
    static {
        sIncludes = null;
        sViews = new SparseIntArray();
        // Slot numbers index the bindings array and must match the indexes read in the
        // three-argument constructor.
        sViews.put(R.id.toolbar, 1);
        sViews.put(R.id.printer_state, 2);
        sViews.put(R.id.rvCalibration, 3);
        sViews.put(R.id.btStart, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityFdmCalibrationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root at index 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViews));
    }
    public ActivityFdmCalibrationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , bindings[2] != null ? CommonPrinterOfflineWarnBinding.bind((View) bindings[2]) : null
            , (RecyclerView) bindings[3]
            , bindings[1] != null ? CommonToolbarBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the bound root view, and setRootTag then links root to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that a first executeBindings pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial all-ones value, counts as pending.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all executeBindings does, so hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
