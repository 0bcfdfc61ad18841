/*
 * Binds the long-press popup layout, whose root is a RoundedClipFrameLayout holding a
 * FrostedGlassView background, a glass mask view and a delete row. inflate loads the layout and
 * passes its root to bind, which finds three children by ID and reuses the root itself for
 * popupRoot. The result is a binding whose fields are fixed for its lifetime, or an exception
 * naming the first missing ID.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;
import ac.cloud.workbench.main.view.FrostedGlassView;
import ac.cloud.workbench.main.view.RoundedClipFrameLayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupStorageItemLongPressBinding implements ViewBinding {
  @NonNull
  public final RoundedClipFrameLayout rootView;

  @NonNull
  public final FrostedGlassView frostedGlassBackground;

  /**
   * Same object as rootView. bind sets it from the root cast rather than from a child lookup, so
   * it and rootView always point to the same view.
   */
  @NonNull
  public final RoundedClipFrameLayout popupRoot;

  @NonNull
  public final View glassMask;

  @NonNull
  public final LinearLayout layoutDelete;

  public MainPopupStorageItemLongPressBinding(@NonNull RoundedClipFrameLayout rootView,
      @NonNull FrostedGlassView frostedGlassBackground, @NonNull RoundedClipFrameLayout popupRoot,
      @NonNull View glassMask, @NonNull LinearLayout layoutDelete) {
    this.rootView = rootView;
    this.frostedGlassBackground = frostedGlassBackground;
    this.popupRoot = popupRoot;
    this.glassMask = glassMask;
    this.layoutDelete = layoutDelete;
  }

  @Override
  @NonNull
  public RoundedClipFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainPopupStorageItemLongPressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupStorageItemLongPressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only. The later addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_popup_storage_item_long_press, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupStorageItemLongPressBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a null result breaks out with id naming the absent view.
    missingId: {
      id = R.id.frostedGlassBackground;
      FrostedGlassView frostedGlassBackground = ViewBindings.findChildViewById(rootView, id);
      if (frostedGlassBackground == null) {
        break missingId;
      }

      // The root itself is the popup container, so no ID search happens for it. This cast runs
      // before glassMask and layoutDelete are looked up. A root of the wrong type therefore throws
      // ClassCastException even if those views are also missing.
      RoundedClipFrameLayout popupRoot = (RoundedClipFrameLayout) rootView;

      id = R.id.glassMask;
      View glassMask = ViewBindings.findChildViewById(rootView, id);
      if (glassMask == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      LinearLayout layoutDelete = ViewBindings.findChildViewById(rootView, id);
      if (layoutDelete == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as popupRoot, both cast to the same type.
      return new MainPopupStorageItemLongPressBinding((RoundedClipFrameLayout) rootView,
          frostedGlassBackground, popupRoot, glassMask, layoutDelete);
    }
    // Only the ID that caused the break is reported. Its resource name is looked up so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
