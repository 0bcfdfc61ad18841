/*
 * Binds a ConstraintLayout-rooted layout holding a Material ChipGroup and a text view. The inflate
 * methods create the view tree and pass its root to bind. bind finds chip_group and then
 * tv_suggest; a missing child stops the lookups and produces a NullPointerException naming that
 * child's id.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;

public final class CommonSearchModelFourBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final AppCompatTextView tvSuggest;

  public CommonSearchModelFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull AppCompatTextView tvSuggest) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.tvSuggest = tvSuggest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSearchModelFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSearchModelFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params. The optional
    // addView then attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.common_search_model_four, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSearchModelFourBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break points at the first absent view. For example,
    // when chip_group exists but tv_suggest does not, id is R.id.tv_suggest and the message ends
    // with ":id/tv_suggest".
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.tv_suggest;
      AppCompatTextView tvSuggest = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggest == null) {
        break missingId;
      }

      // The cast is reached only when both children were found. A root of another type throws a
      // ClassCastException here.
      return new CommonSearchModelFourBinding((ConstraintLayout) rootView, chipGroup, tvSuggest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
