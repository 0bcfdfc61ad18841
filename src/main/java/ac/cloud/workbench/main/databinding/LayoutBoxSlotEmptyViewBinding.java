/*
 * Binds the layout_box_slot_empty_view layout, a FrameLayout root holding a RecyclerView and an
 * AppCompatTextView. Both inflate overloads funnel into bind. bind finds trough_recycler and then
 * tv_tips, and builds the holder only when both exist. The first absent one is reported by
 * resource name in a NullPointerException.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutBoxSlotEmptyViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView troughRecycler;

  @NonNull
  public final AppCompatTextView tipsText;

  public LayoutBoxSlotEmptyViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView troughRecycler, @NonNull AppCompatTextView tipsText) {
    this.rootView = rootView;
    this.troughRecycler = troughRecycler;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBoxSlotEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBoxSlotEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root use layout params that match
    // the parent. Adding it is left to addView below.
    View root = inflater.inflate(R.layout.layout_box_slot_empty_view, parent, false);
    // Calling with true and a null parent fails at addView, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBoxSlotEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id first. Breaking out of the block then leaves id set to the view
    // that is missing.
    missingId: {
      id = R.id.trough_recycler;
      RecyclerView troughRecycler = ViewBindings.findChildViewById(rootView, id);
      if (troughRecycler == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, which throws ClassCastException if the layout's top view
      // is another type.
      return new LayoutBoxSlotEmptyViewBinding((FrameLayout) rootView, troughRecycler, tipsText);
    }
    // getResourceName gives the readable name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
