/*
 * Builds the workbench screen binding from an inflated tree: mapBindings fills a 12-slot array
 * using sViewsWithIds. The second constructor casts slot 0, the VerticalSwipeRefreshLayout root,
 * and slots 1 to 11 into the parent's fields. With no variables or observed fields, only the
 * dirty-flag cycle remains: invalidateAll sets a bit and requests a rebind, and executeBindings
 * clears it.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MainFragmentWorkbenchNewBindingImpl extends MainFragmentWorkbenchNewBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null: no included layouts are resolved through this table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left out; it is the root, which is not taken from this table.
        sViewsWithIds.put(R.id.const_content, 1);
        sViewsWithIds.put(R.id.img_top_bg, 2);
        sViewsWithIds.put(R.id.view_top, 3);
        sViewsWithIds.put(R.id.ctl_toolbar, 4);
        sViewsWithIds.put(R.id.txt_filter_printer, 5);
        sViewsWithIds.put(R.id.img_filter_printer_arrow, 6);
        sViewsWithIds.put(R.id.view_filter_printer_click_area_end, 7);
        sViewsWithIds.put(R.id.view_filter_printer_click_area, 8);
        sViewsWithIds.put(R.id.img_printer_setting, 9);
        sViewsWithIds.put(R.id.img_printer_add, 10);
        sViewsWithIds.put(R.id.fl_fragment, 11);
    }
    /**
     * All bits set at first; the constructor's invalidateAll call reduces it to 1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;

    public MainFragmentWorkbenchNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root in slot 0 plus the eleven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public MainFragmentWorkbenchNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (ac.cloud.uikit.VerticalSwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            );
        // There is no separate root field as in the LCD binding: the root is swipeRefreshLayout,
        // whose tag is cleared here.
        this.swipeRefreshLayout.setTag(null);
        // Records this binding on the root so the library can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough; any nonzero value makes hasPendingBindings return true.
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
        // Accepts any id and stores nothing.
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
}
