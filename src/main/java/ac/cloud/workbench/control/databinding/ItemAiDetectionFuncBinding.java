/*
 * Binds a small item layout whose root FrameLayout carries a title text. The root is exposed under
 * two fields and the title under a third. Both inflate overloads create the tree and pass it to
 * bind, which requires the title to exist.
 */
package ac.cloud.workbench.control.databinding;

import ac.cloud.workbench.control.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemAiDetectionFuncBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrame;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemAiDetectionFuncBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout rootFrame,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.rootFrame = rootFrame;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiDetectionFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiDetectionFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return this layout's root, which bind needs;
    // attaching happens afterward through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_detection_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiDetectionFuncBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // rootFrame is the root itself cast to FrameLayout, not a lookup, so rootFrame and rootView
      // always hold the same object.
      FrameLayout rootFrame = (FrameLayout) rootView;

      // tv_title is the only required lookup; if it is absent, id stays R.id.tv_title and the
      // exception names it.
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemAiDetectionFuncBinding((FrameLayout) rootView, rootFrame, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
