/*
 * Holds typed references to the views of the app_activity_multi_disk_select_layout layout: a title
 * bar, a list, a confirm button and a bottom view. inflate builds the layout and passes its root
 * to bind. bind resolves each child by id and throws at the first one it cannot find. The
 * container field is the root itself, not a separate child.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.ToolBar;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * An accessor for calling the methods in the View Binding layout file app_activity_multi_disk_select_layout.xml
 */
public final class AppActivityMultiDiskSelectLayoutBinding implements ViewBinding {
  /**
   * Same object as container; bind casts the root it is given to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView confirmButton;

  /**
   * Not found by id; bind assigns the root here, so a change to one field affects the other.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView multiDiskList;

  @NonNull
  public final ToolBar titleBar;

  @NonNull
  public final View bottomView;

  public AppActivityMultiDiskSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView confirmButton, @NonNull ConstraintLayout container,
      @NonNull RecyclerView multiDiskList, @NonNull ToolBar titleBar,
      @NonNull View bottomView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.container = container;
    this.multiDiskList = multiDiskList;
    this.titleBar = titleBar;
    this.bottomView = bottomView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppActivityMultiDiskSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppActivityMultiDiskSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated with attach set to false and added by hand, so bind sees the
    // same root either way; attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.app_activity_multi_disk_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppActivityMultiDiskSelectLayoutBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the error path reports exactly the view that was
    // missing.
    int id;
    missingId: {
      // The ids differ from the field names: bt_confirm fills confirmButton, rv_multi_disk fills
      // multiDiskList, tb_title fills titleBar and v_bottom fills bottomView.
      id = R.id.bt_confirm;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root layout itself is also exposed as the container
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The container cast above has already run, so a root of another type fails with
      // ClassCastException before this and later lookups, and the cast at construction cannot
      // fail.
      id = R.id.rv_multi_disk;
      RecyclerView multiDiskList = ViewBindings.findChildViewById(rootView, id);
      if (multiDiskList == null) {
        break missingId;
      }

      id = R.id.tb_title;
      ToolBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      // Reached only when all four children were found; rootView and container are passed as the
      // same object.
      return new AppActivityMultiDiskSelectLayoutBinding((ConstraintLayout) rootView, confirmButton,
          container, multiDiskList, titleBar, bottomView);
    }
    // A missing v_bottom, for example, gives a message ending in ":id/v_bottom", the resource name
    // rather than the field name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
