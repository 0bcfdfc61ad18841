/*
 * Binds a layout rooted in a ConstraintLayout that holds two text views, a bottom LinearLayout, a
 * Group, a Barrier and three views of two custom classes. inflate builds the layout and hands its
 * root to bind. bind resolves nine children by id in a fixed order and stops at the first absent
 * one with a NullPointerException that names it. Otherwise it casts the root and stores every
 * reference, and callers reach the views through the public final fields and the root through
 * getRoot.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;
import ac.cloud.modelbase.search.view.ModelSearchFilterLeftRecycleView;
import ac.cloud.modelbase.search.view.ModelSearchFilterRecycleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSearchFilterPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierOne;

  @NonNull
  public final AppCompatTextView btConfirm;

  @NonNull
  public final AppCompatTextView btReset;

  /**
   * Changing this Group's visibility applies to each view it references, so one call shows or
   * hides that whole part of the layout.
   */
  @NonNull
  public final Group groupCategories;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * rclRight and rcyFileType share one custom class while rcyCategoriesType uses another, so code
   * that must treat them differently has to go by field, not by type.
   */
  @NonNull
  public final ModelSearchFilterRecycleView rclRight;

  @NonNull
  public final ModelSearchFilterLeftRecycleView rcyCategoriesType;

  @NonNull
  public final ModelSearchFilterRecycleView rcyFileType;

  public ModelSearchFilterPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierOne, @NonNull AppCompatTextView btConfirm,
      @NonNull AppCompatTextView btReset, @NonNull Group groupCategories,
      @NonNull AppCompatImageView iv, @NonNull LinearLayout llBottom,
      @NonNull ModelSearchFilterRecycleView rclRight,
      @NonNull ModelSearchFilterLeftRecycleView rcyCategoriesType,
      @NonNull ModelSearchFilterRecycleView rcyFileType) {
    this.rootView = rootView;
    this.barrierOne = barrierOne;
    this.btConfirm = btConfirm;
    this.btReset = btReset;
    this.groupCategories = groupCategories;
    this.iv = iv;
    this.llBottom = llBottom;
    this.rclRight = rclRight;
    this.rcyCategoriesType = rcyCategoriesType;
    this.rcyFileType = rcyFileType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSearchFilterPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSearchFilterPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.model_search_filter_pop, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSearchFilterPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // barrier_one is checked first and rcy_file_type last, which sets which id the exception
      // names when several are missing.
      id = R.id.barrier_one;
      Barrier barrierOne = ViewBindings.findChildViewById(rootView, id);
      if (barrierOne == null) {
        break missingId;
      }

      id = R.id.bt_confirm;
      AppCompatTextView btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.bt_reset;
      AppCompatTextView btReset = ViewBindings.findChildViewById(rootView, id);
      if (btReset == null) {
        break missingId;
      }

      id = R.id.group_categories;
      Group groupCategories = ViewBindings.findChildViewById(rootView, id);
      if (groupCategories == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.rcl_right;
      ModelSearchFilterRecycleView rclRight = ViewBindings.findChildViewById(rootView, id);
      if (rclRight == null) {
        break missingId;
      }

      id = R.id.rcy_categories_type;
      ModelSearchFilterLeftRecycleView rcyCategoriesType = ViewBindings.findChildViewById(rootView, id);
      if (rcyCategoriesType == null) {
        break missingId;
      }

      id = R.id.rcy_file_type;
      ModelSearchFilterRecycleView rcyFileType = ViewBindings.findChildViewById(rootView, id);
      if (rcyFileType == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root has another class.
      return new ModelSearchFilterPopBinding((ConstraintLayout) rootView, barrierOne, btConfirm,
          btReset, groupCategories, iv, llBottom, rclRight, rcyCategoriesType, rcyFileType);
    }
    // For example, a layout without bt_confirm leaves id at that value, and the message ends with
    // package:id/bt_confirm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
