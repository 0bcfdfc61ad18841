/*
 * Binds the slice details item layout: a color RecyclerView, content and title text views and a
 * separator line under a ConstraintLayout root. inflate builds the tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind finds the four children in
 * order, stopping at the first one absent, and builds the binding only when all are there.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemSliceDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final AppCompatTextView txtContent;

  @NonNull
  public final AppCompatTextView txtTitle;

  @NonNull
  public final View viewLine;

  public CommonItemSliceDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvColor, @NonNull AppCompatTextView txtContent,
      @NonNull AppCompatTextView txtTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.rvColor = rvColor;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemSliceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemSliceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params. attachToRoot stays false so the returned view is
    // the layout's root, and addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_slice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemSliceDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported. If both txt_content and view_line are
    // missing, the break after txt_content leaves id at R.id.txt_content and view_line is never
    // checked.
    missingId: {
      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      id = R.id.txt_content;
      AppCompatTextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new CommonItemSliceDetailsBinding((ConstraintLayout) rootView, rvColor, txtContent,
          txtTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
