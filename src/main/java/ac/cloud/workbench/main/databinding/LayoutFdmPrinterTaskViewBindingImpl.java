/*
 * Concrete data binding for the FDM printer task layout: it maps the layout's views into its
 * superclass's fields and tracks whether a rebind is pending. The static table gives each view id
 * a slot in a bindings array. The first constructor fills that array from the inflated root with
 * mapBindings; the second passes slots 1 to 21 to the superclass and keeps slot 0 as the root
 * layout. The layout binds no variables and observes no fields, so the dirty flag is the only
 * state. invalidateAll sets it and executeBindings clears it, both under the object's lock.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutFdmPrinterTaskViewBindingImpl extends LayoutFdmPrinterTaskViewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The values are array slots, not ids. Slot 0 is reserved for the root, which is why
        // mapBindings is asked for 22 entries to hold 21 mapped views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskImage, 1);
        sViewsWithIds.put(R.id.taskFileName, 2);
        sViewsWithIds.put(R.id.taskInfoLayout, 3);
        sViewsWithIds.put(R.id.taskRemainTime, 4);
        sViewsWithIds.put(R.id.taskEstimatedFinishTimeLabel, 5);
        sViewsWithIds.put(R.id.taskEstimatedFinishTime, 6);
        sViewsWithIds.put(R.id.taskLayerInfo, 7);
        sViewsWithIds.put(R.id.taskTotalTime, 8);
        sViewsWithIds.put(R.id.barrier_info, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.taskStatus, 11);
        sViewsWithIds.put(R.id.progressNumber, 12);
        sViewsWithIds.put(R.id.selectMachineType, 13);
        sViewsWithIds.put(R.id.taskSkipLayout, 14);
        sViewsWithIds.put(R.id.taskSkipText, 15);
        sViewsWithIds.put(R.id.taskPauseLayout, 16);
        sViewsWithIds.put(R.id.taskPauseIcon, 17);
        sViewsWithIds.put(R.id.taskStopLayout, 18);
        sViewsWithIds.put(R.id.taskStopIcon, 19);
        sViewsWithIds.put(R.id.taskStopText, 20);
        sViewsWithIds.put(R.id.taskRatingView, 21);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutFdmPrinterTaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root at index 0 plus slots 1 to 21 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    public LayoutFdmPrinterTaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast reads the slot assigned in
        // sViewsWithIds: for example, bindings[9] is barrier_info and bindings[1] is taskImage.
        // The arguments must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (ac.cloud.workbench.main.view.TaskRatingView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's view tag before setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones dirty value with a single flag and schedules a rebind
        // through requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since there are no variables or fields whose
                // changes would need their own bits.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones start value.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is ignored and the method returns true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        // No bound variables; only the pending flag is cleared.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
