/*
 * Binds the main_model_detail_navigator layout, a ConstraintLayout root holding an image view and
 * a text view, into one holder. Both inflate variants end in bind, which casts the root and then
 * looks up iv and tv in that order. It throws a NullPointerException naming the first of these
 * that is missing.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainModelDetailNavigatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, exposed under the name root.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final AppCompatTextView tv;

  public MainModelDetailNavigatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatImageView iv,
      @NonNull AppCompatTextView tv) {
    this.rootView = rootView;
    this.root = root;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainModelDetailNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainModelDetailNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the navigator's root is returned; the parent only resolves
    // layout params until the optional addView below.
    View root = inflater.inflate(R.layout.main_model_detail_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainModelDetailNavigatorBinding bind(@NonNull View rootView) {
    // Records the id being looked up so a break leaves the failing one behind.
    int id;
    missingId: {
      // Cast before the lookups, so a root that is not a ConstraintLayout fails with
      // ClassCastException first.
      ConstraintLayout root = (ConstraintLayout) rootView;
      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Checked after iv; if both are missing, the message names iv.
      id = R.id.tv;
      AppCompatTextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new MainModelDetailNavigatorBinding((ConstraintLayout) rootView, root, iv, tv);
    }
    // Resolves the missing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
