/*
 * Binds the LCD printer task layout for the data-binding library. A static table assigns 25 view
 * ids to slots 1 to 25, and mapBindings fills an array from the inflated tree using that table.
 * The second constructor casts each slot to its widget type and hands it to the parent; slot 0
 * holds the root ConstraintLayout. The binding has no variables and no observed fields, so the
 * dirty flag only records a requested rebind: construction calls invalidateAll to set it, and
 * executeBindings clears it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutLcdPrinterTaskViewBindingImpl extends LayoutLcdPrinterTaskViewBinding  {

    /**
     * Null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put maps a view id to its index in the bindings array. The casts in the second
        // constructor read those same indices, so renumbering a slot here means changing the
        // matching bindings[n] below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.taskImage, 1);
        sViewsWithIds.put(R.id.taskFileName, 2);
        sViewsWithIds.put(R.id.taskInfoLayout, 3);
        sViewsWithIds.put(R.id.taskRemainTime, 4);
        sViewsWithIds.put(R.id.taskEstimatedFinishTimeLl, 5);
        sViewsWithIds.put(R.id.taskEstimatedFinishTimeLabel, 6);
        sViewsWithIds.put(R.id.taskEstimatedFinishTime, 7);
        sViewsWithIds.put(R.id.taskLayerInfo, 8);
        sViewsWithIds.put(R.id.taskTotalTime, 9);
        sViewsWithIds.put(R.id.progressBar, 10);
        sViewsWithIds.put(R.id.taskStatus, 11);
        sViewsWithIds.put(R.id.progressNumber, 12);
        sViewsWithIds.put(R.id.selectMachineType, 13);
        sViewsWithIds.put(R.id.taskSkipLayout, 14);
        sViewsWithIds.put(R.id.taskSkipIcon, 15);
        sViewsWithIds.put(R.id.taskSkipText, 16);
        sViewsWithIds.put(R.id.taskPauseLayout, 17);
        sViewsWithIds.put(R.id.taskPauseIcon, 18);
        // taskClearText sits in slot 19 even though it appears among the pause views; the
        // constructor passes it fourth to the parent.
        sViewsWithIds.put(R.id.taskClearText, 19);
        sViewsWithIds.put(R.id.taskStopLayout, 20);
        sViewsWithIds.put(R.id.taskStopIcon, 21);
        sViewsWithIds.put(R.id.taskStopText, 22);
        sViewsWithIds.put(R.id.taskRatingView, 23);
        sViewsWithIds.put(R.id.taskContainer, 24);
        sViewsWithIds.put(R.id.taskEstimatedFinishTimeValue, 25);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutLcdPrinterTaskViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 must stay one more than the highest slot in sViewsWithIds, or the last mapped view
        // has no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    public LayoutLcdPrinterTaskViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot order. For
        // example, slot 10 (progressBar) goes first and slot 1 (taskImage) goes eleventh. The 0 is
        // the local field count, which matches onFieldChange never observing anything.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (ac.cloud.workbench.main.view.TaskRatingView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 0 is not in sViewsWithIds; mapBindings puts the root there.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root once the slots are mapped; setRootTag then links the root
        // view back to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the only bit this binding uses, and replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. This is true from construction until the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, because this binding holds no
        // variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing reaches this path to trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; this binding pushes no values into the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
