/*
 * Inflates or wraps the user_header_address_country layout and keeps typed references to its
 * ConstraintLayout root, a RecyclerView, a TextView and a plain View. Both inflate overloads
 * funnel into bind, which resolves every child by ID once, so callers read the public fields
 * instead of repeating lookups; the binding holds no other state.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.workbench.usercenter.i18n.R;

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

public final class UserHeaderAddressCountryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvTop;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final View viewBg;

  public UserHeaderAddressCountryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvTop, @NonNull TextView tvHot, @NonNull View viewBg) {
    this.rootView = rootView;
    this.rvTop = rvTop;
    this.tvHot = tvHot;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserHeaderAddressCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserHeaderAddressCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params, and attaching is
    // done separately below, so passing attachToParent as true needs a non-null parent.
    View root = inflater.inflate(R.layout.user_header_address_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserHeaderAddressCountryBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw with id still holding
    // the ID that was not found; lookups run in field order, so if tv_hot and view_bg are both
    // absent the message names tv_hot.
    missingId: {
      id = R.id.rv_top;
      RecyclerView rvTop = ViewBindings.findChildViewById(rootView, id);
      if (rvTop == null) {
        break missingId;
      }

      id = R.id.tv_hot;
      TextView tvHot = ViewBindings.findChildViewById(rootView, id);
      if (tvHot == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view handed to bind is not a ConstraintLayout,
      // for example a child view instead of the layout root.
      return new UserHeaderAddressCountryBinding((ConstraintLayout) rootView, rvTop, tvHot, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
