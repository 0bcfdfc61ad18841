/*
 * Concrete binding for the user_adapter_middle_item layout. The layout has no bound variables, so
 * this class only resolves its views once, through the ID table below, and keeps a dirty-flag
 * word. invalidateAll sets that word, executeBindings clears it, and hasPendingBindings reports
 * whether it is set. No values are ever written to the views.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class UserAdapterMiddleItemBindingImpl extends UserAdapterMiddleItemBinding {

  /**
   * Always null, because this layout includes no other layouts.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each child view ID to its slot in the bindings array. Slot 0 is the root, which needs
    // no entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_image, 1);
    sViewsWithIds.put(R.id.view_image, 2);
    sViewsWithIds.put(R.id.badgeRight, 3);
    sViewsWithIds.put(R.id.tv_content, 4);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public UserAdapterMiddleItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree once and fills a five-slot array: slot 0 for the root plus
    // the four IDs above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public UserAdapterMiddleItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are reordered to match the superclass parameters: badgeRight is 3, iv_image is 1,
    // tv_content is 4 and view_image is 2.
    super(bindingComponent, root, 0
        , (ac.cloud.common.widget.BadgeView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag, and setRootTag then links the root view back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty right away, so the first rebind clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. Setting it and requesting a rebind leads to executeBindings,
        // which resets it to 0.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True only between invalidateAll and the next executeBindings, because nothing else changes
      // the flags.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any ID without storing anything, since the layout declares no variables.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so there are no observable fields and no change ever asks for a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so running the bindings only clears the pending
      // state.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
