/*
 * Binds the color selection popup layout, holding its close image and its color RecyclerView next
 * to the ConstraintLayout root. inflate creates the tree and passes it to bind, which checks that
 * both children exist before it builds the instance.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileModelSelectColorPopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvColor;

  public FileModelSelectColorPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgClose, @NonNull RecyclerView rvColor) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rvColor = rvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileModelSelectColorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the view detached, so the caller must place getRoot() wherever the popup is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileModelSelectColorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind needs; any
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.file_model_select_color_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileModelSelectColorPopupBinding bind(@NonNull View rootView) {
    int id;
    // img_close is searched first, so when both children are absent the exception names img_close.
    missingId: {
      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv_color;
      RecyclerView rvColor = ViewBindings.findChildViewById(rootView, id);
      if (rvColor == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type.
      return new FileModelSelectColorPopupBinding((ConstraintLayout) rootView, imgClose, rvColor);
    }
    // id still holds the ID of the lookup that failed, resolved here to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
