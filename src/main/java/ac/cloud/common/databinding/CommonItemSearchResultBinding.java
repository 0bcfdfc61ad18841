/*
 * Binds the common_item_search_result layout, a ConstraintLayout root with two image views and one
 * text view. Callers either inflate the layout, optionally adding it to a parent, or pass an
 * existing root to bind. Both routes end in bind, which checks the three child ids in turn and
 * throws on the first absent one.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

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

public final class CommonItemSearchResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * icon and searchIcon share a type, so only their ids tell them apart. Swapping R.id.iv and
   * R.id.iv_search in bind would still compile and would silently swap the two fields.
   */
  @NonNull
  public final AppCompatImageView searchIcon;

  @NonNull
  public final AppCompatTextView valueText;

  public CommonItemSearchResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull AppCompatImageView searchIcon,
      @NonNull AppCompatTextView valueText) {
    this.rootView = rootView;
    this.icon = icon;
    this.searchIcon = searchIcon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attaching is impossible, so this overload always passes false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching is done manually below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSearchResultBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    // id is reassigned before each lookup. If R.id.iv is present but iv_search is missing, id
    // already holds iv_search when the break happens, so the message names iv_search.
    missingId: {
      id = R.id.iv;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.tv_value;
      AppCompatTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new CommonItemSearchResultBinding((ConstraintLayout) rootView, icon, searchIcon,
          valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
