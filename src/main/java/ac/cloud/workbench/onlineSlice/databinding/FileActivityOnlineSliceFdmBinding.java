/*
 * Holds direct, typed references to the views of the file_activity_online_slice_fdm layout, so
 * callers reach them through fields instead of repeated findViewById calls. An instance comes
 * either from inflate, which inflates that layout resource and hands its root to bind, or from
 * calling bind on a root that already exists. bind resolves every child by resource id beneath the
 * root and only then calls the constructor, so a finished instance never has a null field. A
 * layout that lacks any of the ids makes bind throw instead of returning a partial binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set once in the constructor, so a binding can be kept and read for as
 * long as its view tree lives.
 */
public final class FileActivityOnlineSliceFdmBinding implements ViewBinding {
  /**
   * Root of the layout, also returned by getRoot; bind casts the root it is given to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RelativeLayout containerView;

  @NonNull
  public final TextView fileRotate;

  @NonNull
  public final TextView fileZoom;

  /**
   * A ConstraintLayout Group: setting its visibility applies to all the views it references, so
   * those views can be shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupRotate;

  /**
   * Same kind of ConstraintLayout Group as groupRotate, covering its own set of referenced views.
   */
  @NonNull
  public final Group groupZoom;

  @NonNull
  public final AppCompatImageView ivLine;

  @NonNull
  public final ConstraintLayout layoutAllParam;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final TextView materialType;

  @NonNull
  public final TextView modelReset;

  @NonNull
  public final AppCompatTextView modelSize;

  @NonNull
  public final TextView printerType;

  @NonNull
  public final TextView printingConfig;

  @NonNull
  public final ImageView rotateImg;

  @NonNull
  public final RelativeLayout startPrint;

  @NonNull
  public final RelativeLayout startSlice;

  @NonNull
  public final ConstraintLayout startTopLayout;

  @NonNull
  public final TextView tvAutoSupport;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final TextView tvSlice;

  @NonNull
  public final TextView tvSliceSetting;

  @NonNull
  public final ImageView zoomImg;

  /**
   * Takes views already resolved by bind. The parameter order must match the call in bind, because
   * many neighbouring parameters share a type (several TextView, RelativeLayout and
   * ConstraintLayout), so a swapped pair would still compile but wire the wrong view to a field.
   */
  public FileActivityOnlineSliceFdmBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backImage, @NonNull RelativeLayout containerView,
      @NonNull TextView fileRotate, @NonNull TextView fileZoom, @NonNull Group groupRotate,
      @NonNull Group groupZoom, @NonNull AppCompatImageView ivLine,
      @NonNull ConstraintLayout layoutAllParam, @NonNull ConstraintLayout layoutTop,
      @NonNull TextView materialType, @NonNull TextView modelReset,
      @NonNull AppCompatTextView modelSize, @NonNull TextView printerType,
      @NonNull TextView printingConfig, @NonNull ImageView rotateImg,
      @NonNull RelativeLayout startPrint, @NonNull RelativeLayout startSlice,
      @NonNull ConstraintLayout startTopLayout, @NonNull TextView tvAutoSupport,
      @NonNull TextView tvPrint, @NonNull TextView tvSlice, @NonNull TextView tvSliceSetting,
      @NonNull ImageView zoomImg) {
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
    this.materialType = materialType;
    this.modelReset = modelReset;
    this.modelSize = modelSize;
    this.printerType = printerType;
    this.printingConfig = printingConfig;
    this.rotateImg = rotateImg;
    this.startPrint = startPrint;
    this.startSlice = startSlice;
    this.startTopLayout = startTopLayout;
    this.tvAutoSupport = tvAutoSupport;
    this.tvPrint = tvPrint;
    this.tvSlice = tvSlice;
    this.tvSliceSetting = tvSliceSetting;
    this.zoomImg = zoomImg;
  }

  /**
   * Implements ViewBinding while narrowing the return type to RelativeLayout, so callers such as
   * setContentView need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No-parent form: the root gets no layout params generated by a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static FileActivityOnlineSliceFdmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileActivityOnlineSliceFdmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it generate layout params for the root, while false keeps attaching
    // under this method's control.
    View root = inflater.inflate(R.layout.file_activity_online_slice_fdm, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child view throws only once the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, for example a root inflated elsewhere. The
   * checks run in field order, so when several ids are missing the one reported is the first in
   * that order: back_image before containerView, and so on down to zoomImg.
   */
  @NonNull
  public static FileActivityOnlineSliceFdmBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one breaks out with its id.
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

      id = R.id.materialType;
      TextView materialType = ViewBindings.findChildViewById(rootView, id);
      if (materialType == null) {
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

      id = R.id.printingConfig;
      TextView printingConfig = ViewBindings.findChildViewById(rootView, id);
      if (printingConfig == null) {
        break missingId;
      }

      id = R.id.rotateImg;
      ImageView rotateImg = ViewBindings.findChildViewById(rootView, id);
      if (rotateImg == null) {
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

      id = R.id.tv_auto_support;
      TextView tvAutoSupport = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoSupport == null) {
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

      id = R.id.tv_slice_setting;
      TextView tvSliceSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSliceSetting == null) {
        break missingId;
      }

      id = R.id.zoomImg;
      ImageView zoomImg = ViewBindings.findChildViewById(rootView, id);
      if (zoomImg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new FileActivityOnlineSliceFdmBinding((RelativeLayout) rootView, backImage,
          containerView, fileRotate, fileZoom, groupRotate, groupZoom, ivLine, layoutAllParam,
          layoutTop, materialType, modelReset, modelSize, printerType, printingConfig, rotateImg,
          startPrint, startSlice, startTopLayout, tvAutoSupport, tvPrint, tvSlice, tvSliceSetting,
          zoomImg);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null.
    // getResourceName turns it into its package:type/entry name for the message; a missing
    // zoomImg, for example, is reported by its full id entry name rather than by a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
