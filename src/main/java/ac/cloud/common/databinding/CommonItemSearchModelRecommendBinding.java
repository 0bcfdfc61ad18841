/*
 * Binds the common_item_search_model_recommend layout to six typed child references: five
 * AppCompatButton fields and one AppCompatTextView, tvTop. inflate builds the tree and hands it to
 * bind. bind resolves every child before constructing the binding, so a result of bind or inflate
 * has no null field. A layout lacking any of the six ids makes bind throw instead of return.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemSearchModelRecommendBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, as are tvFour, tvOne, tvThree and tvTwo; only tvTop is a text view.
   * The view under tv_five must be a button, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton tvFive;

  @NonNull
  public final AppCompatButton tvFour;

  @NonNull
  public final AppCompatButton tvOne;

  @NonNull
  public final AppCompatButton tvThree;

  @NonNull
  public final AppCompatTextView tvTop;

  @NonNull
  public final AppCompatButton tvTwo;

  public CommonItemSearchModelRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton tvFive, @NonNull AppCompatButton tvFour,
      @NonNull AppCompatButton tvOne, @NonNull AppCompatButton tvThree,
      @NonNull AppCompatTextView tvTop, @NonNull AppCompatButton tvTwo) {
    this.rootView = rootView;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvOne = tvOne;
    this.tvThree = tvThree;
    this.tvTop = tvTop;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSearchModelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only shapes the root's layout params; when attachToParent is true, parent must be
   * non-null for the addView below.
   */
  @NonNull
  public static CommonItemSearchModelRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_item_search_model_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical id order, not numeric: tv_five, tv_four, tv_one, tv_three, tv_top,
   * tv_two. So if tv_one and tv_four are both missing, the message names tv_four.
   */
  @NonNull
  public static CommonItemSearchModelRecommendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each id is assigned before its lookup, so the id left after a break is the missing one.
    missingId: {
      id = R.id.tv_five;
      AppCompatButton tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tv_four;
      AppCompatButton tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tv_one;
      AppCompatButton tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_three;
      AppCompatButton tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_two;
      AppCompatButton tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups found a view; rootView must be a ConstraintLayout for
      // this cast.
      return new CommonItemSearchModelRecommendBinding((ConstraintLayout) rootView, tvFive, tvFour,
          tvOne, tvThree, tvTop, tvTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
