/*
 * Wraps an inflated footer layout whose root is a ConstraintLayout holding one text view, exposing
 * both as typed fields. Callers either use an inflate overload, which ends in bind, or pass an
 * already inflated view to bind directly. bind resolves the text view by id and throws a
 * NullPointerException naming that id if it is absent.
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

public final class CommonNoMoreDataFootviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView footText;

  /**
   * Same object as rootView: bind casts the root itself for this field rather than looking up a
   * child, so both fields always point at one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout footviewLayout;

  public CommonNoMoreDataFootviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView footText, @NonNull ConstraintLayout footviewLayout) {
    this.rootView = rootView;
    this.footText = footText;
    this.footviewLayout = footviewLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonNoMoreDataFootviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonNoMoreDataFootviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout params without attaching. The addView below does the attaching, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_no_more_data_footview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonNoMoreDataFootviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.foot_text;
      AppCompatTextView footText = ViewBindings.findChildViewById(rootView, id);
      if (footText == null) {
        break missingId;
      }

      ConstraintLayout footviewLayout = (ConstraintLayout) rootView;

      return new CommonNoMoreDataFootviewBinding((ConstraintLayout) rootView, footText,
          footviewLayout);
    }
    // getResourceName returns the "package:type/name" form, so the message ends with something
    // like ":id/foot_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
