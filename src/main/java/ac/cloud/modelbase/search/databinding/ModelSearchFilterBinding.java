/*
 * Binds the child views of a layout whose root is a ConstraintLayout, either by inflating that
 * layout or by wrapping an existing tree. Both inflate overloads end in bind. bind looks up each
 * child by id in a fixed order, throws a NullPointerException naming the first one that is
 * missing, and otherwise builds the binding. Callers then use the public final fields for typed
 * access, and getRoot returns the root already cast to ConstraintLayout.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelSearchFilterBinding implements ViewBinding {
  /**
   * Narrowed to ConstraintLayout; bind performs the cast, so the covariant getRoot below needs
   * none.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrierLine;

  /**
   * Field names differ from their ids here: filterAllGroup is bound from group_filter_all, and the
   * other two groups follow the same swap, so search by id when tracing them in the layout.
   */
  @NonNull
  public final Group filterAllGroup;

  @NonNull
  public final Group filterAllCategoriesGroup;

  @NonNull
  public final Group filterRelevanceGroup;

  @NonNull
  public final AppCompatImageView ivFilterAll;

  @NonNull
  public final AppCompatImageView ivFilterAllCategories;

  @NonNull
  public final AppCompatImageView ivFilterRelevance;

  @NonNull
  public final AppCompatTextView tvFilterAll;

  @NonNull
  public final AppCompatTextView tvFilterAllCategories;

  @NonNull
  public final AppCompatTextView tvFilterRelevance;

  @NonNull
  public final View vFilterAll;

  @NonNull
  public final View vFilterAllCategories;

  @NonNull
  public final View vFilterRelevance;

  public ModelSearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLine, @NonNull Group filterAllGroup,
      @NonNull Group filterAllCategoriesGroup, @NonNull Group filterRelevanceGroup,
      @NonNull AppCompatImageView ivFilterAll, @NonNull AppCompatImageView ivFilterAllCategories,
      @NonNull AppCompatImageView ivFilterRelevance, @NonNull AppCompatTextView tvFilterAll,
      @NonNull AppCompatTextView tvFilterAllCategories, @NonNull AppCompatTextView tvFilterRelevance,
      @NonNull View vFilterAll, @NonNull View vFilterAllCategories, @NonNull View vFilterRelevance) {
    this.rootView = rootView;
    this.barrierLine = barrierLine;
    this.filterAllGroup = filterAllGroup;
    this.filterAllCategoriesGroup = filterAllCategoriesGroup;
    this.filterRelevanceGroup = filterRelevanceGroup;
    this.ivFilterAll = ivFilterAll;
    this.ivFilterAllCategories = ivFilterAllCategories;
    this.ivFilterRelevance = ivFilterRelevance;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterAllCategories = tvFilterAllCategories;
    this.tvFilterRelevance = tvFilterRelevance;
    this.vFilterAll = vFilterAll;
    this.vFilterAllCategories = vFilterAllCategories;
    this.vFilterRelevance = vFilterRelevance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, passing parent only so the inflater can build
    // layout params suited to it; attaching by hand below keeps the inflated root as the value
    // bound, since attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.model_search_filter, parent, false);
    // parent is marked @Nullable but must be non-null when attachToParent is true, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelSearchFilterBinding bind(@NonNull View rootView) {
    int id;
    // Same pattern as the other binds: id records the view being looked up, and a null result
    // breaks to the throw with that id.
    missingId: {
      id = R.id.barrier_line;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.group_filter_all;
      Group filterAllGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterAllGroup == null) {
        break missingId;
      }

      id = R.id.group_filter_all_categories;
      Group filterAllCategoriesGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterAllCategoriesGroup == null) {
        break missingId;
      }

      id = R.id.group_filter_relevance;
      Group filterRelevanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (filterRelevanceGroup == null) {
        break missingId;
      }

      id = R.id.iv_filter_all;
      AppCompatImageView ivFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterAll == null) {
        break missingId;
      }

      id = R.id.iv_filter_all_categories;
      AppCompatImageView ivFilterAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterAllCategories == null) {
        break missingId;
      }

      id = R.id.iv_filter_relevance;
      AppCompatImageView ivFilterRelevance = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterRelevance == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      AppCompatTextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_all_categories;
      AppCompatTextView tvFilterAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAllCategories == null) {
        break missingId;
      }

      id = R.id.tv_filter_relevance;
      AppCompatTextView tvFilterRelevance = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterRelevance == null) {
        break missingId;
      }

      id = R.id.v_filter_all;
      View vFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (vFilterAll == null) {
        break missingId;
      }

      id = R.id.v_filter_all_categories;
      View vFilterAllCategories = ViewBindings.findChildViewById(rootView, id);
      if (vFilterAllCategories == null) {
        break missingId;
      }

      id = R.id.v_filter_relevance;
      View vFilterRelevance = ViewBindings.findChildViewById(rootView, id);
      if (vFilterRelevance == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after every child lookup succeeded, so a root of
      // another class fails with ClassCastException even when all 13 children are present.
      return new ModelSearchFilterBinding((ConstraintLayout) rootView, barrierLine, filterAllGroup,
          filterAllCategoriesGroup, filterRelevanceGroup, ivFilterAll, ivFilterAllCategories,
          ivFilterRelevance, tvFilterAll, tvFilterAllCategories, tvFilterRelevance, vFilterAll,
          vFilterAllCategories, vFilterRelevance);
    }
    // For example, if barrier_line is the first view missing, id still holds its value here and
    // the message ends with package:id/barrier_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
