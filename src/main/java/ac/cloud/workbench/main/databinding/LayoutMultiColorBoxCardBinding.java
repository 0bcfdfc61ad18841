/*
 * Gives typed access to the layout_multi_color_box_card views: a ConstraintLayout root, a
 * RecyclerView and two TextViews. Both inflate overloads end in bind. bind exposes the root twice:
 * as rootView and as cardLayout. It then looks up trough_recycler, tv_nevi_detail and tv_title in
 * order, and constructs the holder only after all three are found. A failed lookup ends in a
 * NullPointerException carrying the missing id's resource name.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMultiColorBoxCardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same ConstraintLayout object as rootView, not a separate child.
   */
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final RecyclerView troughRecycler;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView titleText;

  public LayoutMultiColorBoxCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardLayout, @NonNull RecyclerView troughRecycler,
      @NonNull TextView detailText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cardLayout = cardLayout;
    this.troughRecycler = troughRecycler;
    this.detailText = detailText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMultiColorBoxCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMultiColorBoxCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false. addView below attaches when
    // requested.
    View root = inflater.inflate(R.layout.layout_multi_color_box_card, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMultiColorBoxCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root by a cast, so it needs no id and can't trigger the missing-view path.
      // A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout cardLayout = (ConstraintLayout) rootView;

      id = R.id.trough_recycler;
      RecyclerView troughRecycler = ViewBindings.findChildViewById(rootView, id);
      if (troughRecycler == null) {
        break missingId;
      }

      // detailText is bound from this id, so renaming the id in the layout requires changing this
      // line as well.
      id = R.id.tv_nevi_detail;
      TextView detailText = ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutMultiColorBoxCardBinding((ConstraintLayout) rootView, cardLayout,
          troughRecycler, detailText, titleText);
    }
    // The failed id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
