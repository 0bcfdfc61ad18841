/*
 * Binds the printer statistics layout for the data-binding library. A static table assigns six
 * view ids to slots 1 to 6, and mapBindings collects the views into a seven-element array with the
 * root LinearLayout in slot 0. The constructor passes the views to the parent in the parent's
 * parameter order. There are no variables or observed fields, so the dirty flag only records a
 * requested rebind until executeBindings clears it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutPrinterStatisticsViewBindingImpl extends LayoutPrinterStatisticsViewBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are indices into the bindings array. For example, printTimeValue in slot 1
        // becomes the parent's fifth view argument.
        sViewsWithIds.put(R.id.printTimeValue, 1);
        sViewsWithIds.put(R.id.materialUsedValue, 2);
        sViewsWithIds.put(R.id.materialUnit, 3);
        sViewsWithIds.put(R.id.tv_material, 4);
        sViewsWithIds.put(R.id.printCountValue, 5);
        sViewsWithIds.put(R.id.printCountUnit, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public LayoutPrinterStatisticsViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public LayoutPrinterStatisticsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order, not the slot order: materialUnit is slot
        // 3, materialUsedValue slot 2, printCountUnit slot 6, printCountValue slot 5,
        // printTimeValue slot 1 and material slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, which this layout declares as a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // After the root's own tag is cleared, setRootTag ties the root view back to this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, because invalidateAll leaves
            // bit 0 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId without storing it; this binding has no variable fields.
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
            // Clears the pending state without writing anything to the six views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
