/*
 * Binds the search_item_choice_type layout, a ConstraintLayout root with a search icon and a value
 * text view, into a holder whose fields are all non-null. The inflate overloads produce the view
 * tree and defer to bind. bind finds iv_search and then tv_value, and throws on the first one
 * missing.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SearchItemChoiceTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatTextView tvValue;

  public SearchItemChoiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatTextView tvValue) {
    this.rootView = rootView;
    this.ivSearch = ivSearch;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemChoiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemChoiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_item_choice_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemChoiceTypeBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the error path below instead of building
    // the holder.
    missingId: {
      id = R.id.iv_search;
      AppCompatImageView ivSearch = (AppCompatImageView) rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView tvValue = (AppCompatTextView) rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException rather than the missing-view error.
      return new SearchItemChoiceTypeBinding((ConstraintLayout) rootView, ivSearch, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
