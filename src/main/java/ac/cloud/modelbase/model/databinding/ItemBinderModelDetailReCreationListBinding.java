/*
 * Wraps one inflated list-item layout and exposes its root ConstraintLayout and six child views as
 * final fields. Both inflate overloads build the view tree and pass it to bind. bind looks up each
 * child by id in a fixed order and hands them all to the constructor, and it can also be called on
 * a view that is already inflated. A missing child stops bind with a NullPointerException naming
 * that child, so an instance from bind has every field filled.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinderModelDetailReCreationListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupRefresh;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView rvWaterFlow;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewBg;

  /**
   * Only stores references and checks nothing; bind is the path that ensures none of these views
   * is null.
   */
  public ItemBinderModelDetailReCreationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupRefresh, @NonNull AppCompatImageView ivRefresh,
      @NonNull RecyclerView rvWaterFlow, @NonNull AppCompatTextView tvRefresh,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.groupRefresh = groupRefresh;
    this.ivRefresh = ivRefresh;
    this.rvWaterFlow = rvWaterFlow;
    this.tvRefresh = tvRefresh;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderModelDetailReCreationListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderModelDetailReCreationListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_binder_model_detail_re_creation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinderModelDetailReCreationListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.group_refresh;
      Group groupRefresh = ViewBindings.findChildViewById(rootView, id);
      if (groupRefresh == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rv_water_flow;
      RecyclerView rvWaterFlow = ViewBindings.findChildViewById(rootView, id);
      if (rvWaterFlow == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ItemBinderModelDetailReCreationListBinding((ConstraintLayout) rootView,
          groupRefresh, ivRefresh, rvWaterFlow, tvRefresh, tvTitle, viewBg);
    }
    // Example: if group_refresh and iv_refresh are found but rv_water_flow is not, id still holds
    // R.id.rv_water_flow and the message ends with that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
