/*
 * Binds the common_item_slice_details layout: a RecyclerView, two text views and a plain View,
 * under a ConstraintLayout root. inflate builds the tree and defers to bind, which finds each
 * child before constructing the binding. On the first missing id, bind throws with that id's
 * resource name, so no partly filled binding is returned.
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

  /**
   * Typed as plain View, so any widget under view_line is accepted; only its absence makes bind
   * fail.
   */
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
    // attachToRoot false makes the inflater return the layout root; attaching is left to the flag
    // below, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.common_item_slice_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order of lookups is rv_color, txt_content, txt_title, view_line. If txt_content and view_line
   * are both absent, the message names txt_content.
   */
  @NonNull
  public static CommonItemSliceDetailsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // The id for each child is stored before its lookup, so after a break it names the missing
    // view.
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

      // Reached only when all four children were found; rootView must be a ConstraintLayout for
      // this cast to succeed.
      return new CommonItemSliceDetailsBinding((ConstraintLayout) rootView, rvColor, txtContent,
          txtTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
