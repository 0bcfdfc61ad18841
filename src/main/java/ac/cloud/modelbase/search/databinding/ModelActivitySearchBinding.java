/*
 * Holds typed references to the views of the model_activity_search layout: a ConstraintLayout root
 * with a background view, two ModelSearchFlowContainerView rows, a title view and a result
 * RecyclerView. Callers either inflate the layout through inflate, which delegates to bind, or
 * pass an already-inflated root to bind directly. bind looks up each child by id in a fixed order.
 * It either builds the binding with all five children found or throws, naming the first absent id.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;
import ac.cloud.modelbase.search.view.ModelSearchFlowContainerView;
import ac.cloud.modelbase.search.view.ModelSearchTitleView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ModelActivitySearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View flowBg;

  @NonNull
  public final ModelSearchFlowContainerView hotFlow;

  @NonNull
  public final ModelSearchFlowContainerView recordFlow;

  @NonNull
  public final ModelSearchTitleView titleView;

  @NonNull
  public final RecyclerView resultList;

  public ModelActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull View flowBg,
      @NonNull ModelSearchFlowContainerView hotFlow,
      @NonNull ModelSearchFlowContainerView recordFlow, @NonNull ModelSearchTitleView titleView,
      @NonNull RecyclerView resultList) {
    this.rootView = rootView;
    this.flowBg = flowBg;
    this.hotFlow = hotFlow;
    this.recordFlow = recordFlow;
    this.titleView = titleView;
    this.resultList = resultList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params from it, but attaching is
    // left to the addView below. With attachToParent true, a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.model_activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelActivitySearchBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break out of the labeled block, it still holds
    // the id of the view that was not found.
    int id;
    missingId: {
      id = R.id.model_search_flow_bg;
      View flowBg = ViewBindings.findChildViewById(rootView, id);
      if (flowBg == null) {
        break missingId;
      }

      id = R.id.model_search_hot;
      ModelSearchFlowContainerView hotFlow = ViewBindings.findChildViewById(rootView, id);
      if (hotFlow == null) {
        break missingId;
      }

      id = R.id.model_search_recode;
      ModelSearchFlowContainerView recordFlow = ViewBindings.findChildViewById(rootView, id);
      if (recordFlow == null) {
        break missingId;
      }

      id = R.id.model_search_title_view;
      ModelSearchTitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.rcy_search_result;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ModelActivitySearchBinding((ConstraintLayout) rootView, flowBg, hotFlow,
          recordFlow, titleView, resultList);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
