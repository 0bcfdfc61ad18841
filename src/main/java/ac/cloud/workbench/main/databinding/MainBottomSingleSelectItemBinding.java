/*
 * Binds the single-label layout main_bottom_single_select_item, exposing its FrameLayout root and
 * the tv_label text view. Both inflate overloads feed bind, which throws a NullPointerException
 * naming tv_label if the label is absent.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainBottomSingleSelectItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView tvLabel;

  public MainBottomSingleSelectItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomSingleSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching is a separate step, so bind always gets the
    // item's own root.
    View root = inflater.inflate(R.layout.main_bottom_single_select_item, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomSingleSelectItemBinding bind(@NonNull View rootView) {
    int id;
    // The assignment inside the call sets id so that the error below can name it. The layout id
    // tv_label maps to the field tvLabel.
    TextView tvLabel = ViewBindings.findChildViewById(rootView, id = R.id.tv_label);
    if (tvLabel == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a FrameLayout for this cast to succeed.
    return new MainBottomSingleSelectItemBinding((FrameLayout) rootView, tvLabel);
  }
}
