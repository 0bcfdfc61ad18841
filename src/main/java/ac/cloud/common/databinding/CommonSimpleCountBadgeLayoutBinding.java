/*
 * Wraps a layout whose root is itself a TextView, used as a simple count badge. There are no child
 * views, so bind only checks for null and casts the root.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

/**
 * 这个类是由ViewBinding自动生成的，用于简化每个布局文件的绑定。
 */
public final class CommonSimpleCountBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public CommonSimpleCountBadgeLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSimpleCountBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_simple_count_badge_layout, parent, false);
    // When attachToParent is true, the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSimpleCountBadgeLayoutBinding bind(@NonNull View rootView) {
    // This check is explicit because no child lookup runs that would fail first. A root that is
    // not a TextView fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CommonSimpleCountBadgeLayoutBinding((TextView) rootView);
  }
}
