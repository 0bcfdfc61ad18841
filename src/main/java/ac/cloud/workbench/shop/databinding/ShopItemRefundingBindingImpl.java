/*
 * Binds the twelve views of a refund list item to the data binding superclass, which exposes them
 * as typed fields. The static table maps view ids to slots in the array that mapBindings fills,
 * and the second constructor casts each slot to its view type. The layout has no binding
 * variables, so mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings just clears it.
 */
package ac.cloud.workbench.shop.databinding;

import ac.cloud.workbench.shop.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ShopItemRefundingBindingImpl extends ShopItemRefundingBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdToIndex = new android.util.SparseIntArray();

    static {
        // Values are slots in the bindings array; slot 0 is not listed here and reaches the
        // superclass as the first view.
        viewIdToIndex.put(R.id.view, 1);
        viewIdToIndex.put(R.id.cl_header, 2);
        viewIdToIndex.put(R.id.tv_productName, 3);
        viewIdToIndex.put(R.id.tv_back_status, 4);
        viewIdToIndex.put(R.id.tv_number, 5);
        viewIdToIndex.put(R.id.tv_date, 6);
        viewIdToIndex.put(R.id.tv_back_money, 7);
        viewIdToIndex.put(R.id.tv_money, 8);
        viewIdToIndex.put(R.id.tv_back_reserve_funds, 9);
        viewIdToIndex.put(R.id.tv_refundVirtualCurrency, 10);
        viewIdToIndex.put(R.id.view_line, 11);
    }

    public ShopItemRefundingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is one more than the highest slot, 11, so every slot fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewIdToIndex));
    }

    public ShopItemRefundingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order; for example, slot 7 is
        // the third view. The 0 means the layout has no observable fields.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (ac.cloud.workbench.shop.view.money.MoneyTextView) bindings[8]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (ac.cloud.workbench.shop.view.money.MoneyTextView) bindings[10]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[11]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the all-ones start value with one bit; once executeBindings resets it to
            // 0, hasPendingBindings returns false.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is ignored yet still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
