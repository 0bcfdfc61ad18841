/*
 * Binds the error layout: a LinearLayout root that is also exposed as contentLayout, plus one
 * required text view for the error message. inflate inflates the layout resource and passes the
 * root to bind. bind finds error_text under the root, then reuses the root itself as the content
 * layout.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonLayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout contentLayout;

  public CommonLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull TextView errorText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; it is added to
    // parent in the next step only when asked.
    View root = inflater.inflate(R.layout.common_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonLayoutErrorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      // No lookup is needed because the content layout is the root. This cast and the one in the
      // constructor call see the same object, so both fail if the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new CommonLayoutErrorBinding((LinearLayout) rootView, errorText, contentLayout);
    }
    // This is reached only through the single break above, so id is always R.id.error_text here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
