/*
 * Binds the empty layout, whose root is a LinearLayout with no child views looked up. inflate
 * builds it from the layout resource and optionally adds it to a parent, and bind wraps the root.
 */
package ac.cloud.uikit.databinding;

import ac.cloud.uikit.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class CommonLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll;

  public CommonLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll) {
    this.rootView = rootView;
    this.ll = ll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutEmptyBinding bind(@NonNull View rootView) {
    // With no lookups there is no missing-ID path, so the only checks are this null test and the
    // casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // ll is the root itself, so both fields refer to the same view. A root of another type throws
    // ClassCastException here.
    LinearLayout ll = (LinearLayout) rootView;

    return new CommonLayoutEmptyBinding((LinearLayout) rootView, ll);
  }
}
