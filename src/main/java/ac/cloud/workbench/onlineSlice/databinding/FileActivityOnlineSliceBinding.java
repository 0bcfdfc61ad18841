/*
 * Holds typed references to the views of the file_activity_online_slice layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind resolves
 * twenty-two child ids, one after another, and builds the binding only when all of them are found.
 * A missing id ends the lookup early and is reported by resource name in a NullPointerException.
 * Each field is final and set once in the constructor, and getRoot always returns the
 * RelativeLayout given to bind.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FileActivityOnlineSliceBinding implements ViewBinding {

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  /**
   * Unlike the colour edit and colour slice bindings, where containerView is a FrameLayout, here
   * it is a RelativeLayout. Code that casts or adds children to it must match this type.
   */
  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView fileRotate;

  @NonNull
  public final TextView fileZoom;

  @NonNull
  public final Group groupRotate;

  @NonNull
  public final Group groupZoom;

  @NonNull
  public final AppCompatImageView ivLine;

  /**
   * In this layout layoutAllParam is a plain ConstraintLayout, not one of the project bottom view
   * classes used under the same id elsewhere.
   */
  @NonNull
  public final ConstraintLayout layoutAllParam;

  @NonNull
  public final ConstraintLayout layoutTop;

  /**
   * Bound as a TextView here, while the colour edit and colour slice bindings bind model_reset as
   * an AppCompatImageView. Each binding matches only its own layout.
   */
  @NonNull
  public final TextView modelReset;

  @NonNull
  public final AppCompatTextView modelSize;

  @NonNull
  public final TextView printerType;

  /**
   * Only the view is bound, and this class sets no adapter or layout manager on it. The caller has
   * to supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView recyclerTemplate;

  @NonNull
  public final ImageView rotateImg;

  @NonNull
  public final TextView sliceTemplate;

  /**
   * startPrint and startSlice are RelativeLayout containers, so without a cast only View and
   * ViewGroup methods are available on them.
   */
  @NonNull
  public final RelativeLayout startPrint;

  @NonNull
  public final RelativeLayout startSlice;

  /**
   * A nested ConstraintLayout found by id below the root. getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout startTopLayout;

  @NonNull
  public final TextView tvHollow;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSlice;

  @NonNull
  public final ImageView zoomImg;

  /**
   * Takes the root and twenty-two children in the same order bind looks them up. Eight parameters
   * are plain TextView and several others share a type, so swapping two same-typed arguments
   * compiles and silently binds the wrong views.
   */
  public FileActivityOnlineSliceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout containerView,
      @NonNull TextView fileRotate, @NonNull TextView fileZoom, @NonNull Group groupRotate,
      @NonNull Group groupZoom, @NonNull AppCompatImageView ivLine,
      @NonNull ConstraintLayout layoutAllParam, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView modelReset, @NonNull AppCompatTextView modelSize,
      @NonNull TextView printerType, @NonNull RecyclerView recyclerTemplate,
      @NonNull ImageView rotateImg, @NonNull TextView sliceTemplate,
      @NonNull RelativeLayout startPrint, @NonNull RelativeLayout startSlice,
      @NonNull ConstraintLayout startTopLayout, @NonNull TextView tvHollow,
      @NonNull TextView tvPrint, @NonNull TextView tvSlice, @NonNull ImageView zoomImg) {
    this.rootView = rootView;
    this.backImage = backImage;
    this.containerView = containerView;
    this.fileRotate = fileRotate;
    this.fileZoom = fileZoom;
    this.groupRotate = groupRotate;
    this.groupZoom = groupZoom;
    this.ivLine = ivLine;
    this.layoutAllParam = layoutAllParam;
    this.layoutTop = layoutTop;
    this.modelReset = modelReset;
    this.modelSize = modelSize;
    this.printerType = printerType;
    this.recyclerTemplate = recyclerTemplate;
    this.rotateImg = rotateImg;
    this.sliceTemplate = sliceTemplate;
    this.startPrint = startPrint;
    this.startSlice = startSlice;
    this.startTopLayout = startTopLayout;
    this.tvHollow = tvHollow;
    this.tvPrint = tvPrint;
    this.tvSlice = tvSlice;
    this.zoomImg = zoomImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileActivityOnlineSliceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityOnlineSliceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params. The addView
    // call does the attaching only when attachToParent is true, and that path needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.file_activity_online_slice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order of their names, ignoring case, from back_image through
   * zoomImg. The first id that cannot be found ends the search, so later ids are never looked up.
   */
  @NonNull
  public static FileActivityOnlineSliceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.back_image;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.id.containerView;
      RelativeLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.file_rotate;
      TextView fileRotate = ViewBindings.findChildViewById(rootView, id);
      if (fileRotate == null) {
        break missingId;
      }

      id = R.id.file_zoom;
      TextView fileZoom = ViewBindings.findChildViewById(rootView, id);
      if (fileZoom == null) {
        break missingId;
      }

      id = R.id.groupRotate;
      Group groupRotate = ViewBindings.findChildViewById(rootView, id);
      if (groupRotate == null) {
        break missingId;
      }

      id = R.id.groupZoom;
      Group groupZoom = ViewBindings.findChildViewById(rootView, id);
      if (groupZoom == null) {
        break missingId;
      }

      id = R.id.iv_line;
      AppCompatImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.layoutAllParam;
      ConstraintLayout layoutAllParam = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllParam == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      ConstraintLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.model_reset;
      TextView modelReset = ViewBindings.findChildViewById(rootView, id);
      if (modelReset == null) {
        break missingId;
      }

      id = R.id.model_size;
      AppCompatTextView modelSize = ViewBindings.findChildViewById(rootView, id);
      if (modelSize == null) {
        break missingId;
      }

      id = R.id.printer_type;
      TextView printerType = ViewBindings.findChildViewById(rootView, id);
      if (printerType == null) {
        break missingId;
      }

      id = R.id.recycler_template;
      // Found by id like the other children. Nothing in bind touches its adapter or layout
      // manager.
      RecyclerView recyclerTemplate = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTemplate == null) {
        break missingId;
      }

      id = R.id.rotateImg;
      ImageView rotateImg = ViewBindings.findChildViewById(rootView, id);
      if (rotateImg == null) {
        break missingId;
      }

      id = R.id.slice_template;
      TextView sliceTemplate = ViewBindings.findChildViewById(rootView, id);
      if (sliceTemplate == null) {
        break missingId;
      }

      id = R.id.startPrint;
      RelativeLayout startPrint = ViewBindings.findChildViewById(rootView, id);
      if (startPrint == null) {
        break missingId;
      }

      id = R.id.startSlice;
      RelativeLayout startSlice = ViewBindings.findChildViewById(rootView, id);
      if (startSlice == null) {
        break missingId;
      }

      id = R.id.startTopLayout;
      ConstraintLayout startTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (startTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_hollow;
      TextView tvHollow = ViewBindings.findChildViewById(rootView, id);
      if (tvHollow == null) {
        break missingId;
      }

      id = R.id.tv_print;
      TextView tvPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      TextView tvSlice = ViewBindings.findChildViewById(rootView, id);
      if (tvSlice == null) {
        break missingId;
      }

      id = R.id.zoomImg;
      ImageView zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // Runs only after all twenty-two lookups succeed. The cast then requires the root passed to
      // bind to be a RelativeLayout, or it throws ClassCastException.
      return new FileActivityOnlineSliceBinding((RelativeLayout) rootView, backImage, containerView,
          fileRotate, fileZoom, groupRotate, groupZoom, ivLine, layoutAllParam, layoutTop,
          modelReset, modelSize, printerType, recyclerTemplate, rotateImg, sliceTemplate,
          startPrint, startSlice, startTopLayout, tvHollow, tvPrint, tvSlice, zoomImg);
    }
    // For example, if recycler_template and tv_print are both missing, id holds
    // R.id.recycler_template when the block exits. Only that name, in package:id/entry form,
    // appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
