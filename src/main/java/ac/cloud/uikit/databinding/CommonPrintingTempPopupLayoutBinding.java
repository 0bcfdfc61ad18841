/*
 * Wraps the temp popup's ConstraintLayout root and seven child views: an edit field, a clear
 * image, a tips text and several text views. inflate creates the tree from
 * R.layout.common_printing_temp_popup_layout and passes the root to bind. bind resolves every
 * child id in turn and either returns a fully populated binding or throws, naming the first id it
 * could not find. Callers read the public final fields directly, and nothing is looked up again
 * after construction.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonPrintingTempPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearTemp;

  @NonNull
  public final FrameLayout layoutTemp;

  @NonNull
  public final AppCompatEditText tempEdit;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvTitle;

  public CommonPrintingTempPopupLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearTemp, @NonNull FrameLayout layoutTemp,
      @NonNull AppCompatEditText tempEdit, @NonNull AppCompatTextView tips,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvConfirm,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.clearTemp = clearTemp;
    this.layoutTemp = layoutTemp;
    this.tempEdit = tempEdit;
    this.tips = tips;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPrintingTempPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attachment, so the root's own layout_ attributes
    // are not turned into params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPrintingTempPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root pick up the parent's layout params
    // while attaching stays a separate step; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.common_printing_temp_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind works the same on an attached or detached root, since it only searches the views below
    // the one it is given.
    return bind(root);
  }

  @NonNull
  public static CommonPrintingTempPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before the null check, so the code after the block always reads
    // the id that failed.
    missingId: {
      id = R.id.clear_temp;
      AppCompatImageView clearTemp = ViewBindings.findChildViewById(rootView, id);
      if (clearTemp == null) {
        break missingId;
      }

      // The same R.id.layoutTemp is used by the rename popup binding; lookups search only below
      // this binding's own root, so the two layouts do not collide.
      id = R.id.layoutTemp;
      FrameLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.tempEdit;
      AppCompatEditText tempEdit = ViewBindings.findChildViewById(rootView, id);
      if (tempEdit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all seven lookups succeed, so every @NonNull field holds a view;
      // the cast requires a ConstraintLayout root.
      return new CommonPrintingTempPopupLayoutBinding((ConstraintLayout) rootView, clearTemp,
          layoutTemp, tempEdit, tips, tvCancel, tvConfirm, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
