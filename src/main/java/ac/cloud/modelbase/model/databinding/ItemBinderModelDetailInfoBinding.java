/*
 * Binds the item_binder_model_detail_info layout, a ConstraintLayout root, to twenty final child
 * fields found by id. Both inflate methods finish in bind, which runs one lookup per field in the
 * order the fields are declared and builds the binding only when all twenty succeed. Several
 * fields are ConstraintLayout helpers rather than visible content: two Barriers and two Groups,
 * which position or show and hide other views of the layout. A missing id makes bind throw a
 * NullPointerException carrying that id's resource name, and a view of the wrong type makes its
 * assignment throw ClassCastException.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDetailExpandableView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBinderModelDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier takes its position from the views it references, so it has no
   * content of its own to set.
   */
  @NonNull
  public final Barrier barrierLine;

  @NonNull
  public final Barrier barrierReCreateLine;

  @NonNull
  public final ModelDetailExpandableView expandableView;

  /**
   * A Group applies its visibility to the views it references, so changing it affects them
   * together.
   */
  @NonNull
  public final Group groupCopyright;

  @NonNull
  public final Group groupReCreate;

  @NonNull
  public final AppCompatImageView ivCopyrightNotice;

  @NonNull
  public final AppCompatImageView ivModelIcon;

  @NonNull
  public final AppCompatImageView ivReCreateIcon;

  @NonNull
  public final RecyclerView rvTip;

  @NonNull
  public final AppCompatTextView tvCopyrightName;

  /**
   * Declared as a plain TextView while tvCopyrightName is an AppCompatTextView; bind checks each
   * view against its own declared type through the assignment cast.
   */
  @NonNull
  public final TextView tvCopyrightNotice;

  @NonNull
  public final TextView tvCopyrightNoticeDes;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvModelParam;

  @NonNull
  public final TextView tvReCreate;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vReCreateBg;

  /**
   * Assigns all twenty-one arguments unchanged; non-null is only ensured when the instance comes
   * from bind.
   */
  public ItemBinderModelDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierLine, @NonNull Barrier barrierReCreateLine,
      @NonNull ModelDetailExpandableView expandableView, @NonNull Group groupCopyright,
      @NonNull Group groupReCreate, @NonNull AppCompatImageView ivCopyrightNotice,
      @NonNull AppCompatImageView ivModelIcon, @NonNull AppCompatImageView ivReCreateIcon,
      @NonNull RecyclerView rvTip, @NonNull AppCompatTextView tvCopyrightName,
      @NonNull TextView tvCopyrightNotice, @NonNull TextView tvCopyrightNoticeDes,
      @NonNull TextView tvDes, @NonNull AppCompatTextView tvModelName,
      @NonNull AppCompatTextView tvModelParam, @NonNull TextView tvReCreate, @NonNull TextView tvTip,
      @NonNull View vLine, @NonNull View vLineBottom, @NonNull View vReCreateBg) {
    this.rootView = rootView;
    this.barrierLine = barrierLine;
    this.barrierReCreateLine = barrierReCreateLine;
    this.expandableView = expandableView;
    this.groupCopyright = groupCopyright;
    this.groupReCreate = groupReCreate;
    this.ivCopyrightNotice = ivCopyrightNotice;
    this.ivModelIcon = ivModelIcon;
    this.ivReCreateIcon = ivReCreateIcon;
    this.rvTip = rvTip;
    this.tvCopyrightName = tvCopyrightName;
    this.tvCopyrightNotice = tvCopyrightNotice;
    this.tvCopyrightNoticeDes = tvCopyrightNoticeDes;
    this.tvDes = tvDes;
    this.tvModelName = tvModelName;
    this.tvModelParam = tvModelParam;
    this.tvReCreate = tvReCreate;
    this.tvTip = tvTip;
    this.vLine = vLine;
    this.vLineBottom = vLineBottom;
    this.vReCreateBg = vReCreateBg;
  }

  /**
   * Returns the view bind was given, cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinderModelDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinderModelDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the layout root. Attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_binder_model_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all twenty ids, whether it came from inflate or
   * elsewhere, as long as the root is a ConstraintLayout.
   */
  @NonNull
  public static ItemBinderModelDetailInfoBinding bind(@NonNull View rootView) {
    // Reassigned before each of the twenty lookups, so a break leaves it holding the id that
    // failed.
    int id;
    // Lookups run top to bottom and stop at the first null, so if both rv_tip and tv_des are
    // absent, only rv_tip is reported.
    missingId: {
      // The first lookup; findChildViewById searches the views below rootView, not rootView
      // itself.
      id = R.id.barrier_line;
      Barrier barrierLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierLine == null) {
        break missingId;
      }

      id = R.id.barrier_re_create_line;
      Barrier barrierReCreateLine = ViewBindings.findChildViewById(rootView, id);
      if (barrierReCreateLine == null) {
        break missingId;
      }

      // Typed as ModelDetailExpandableView from this module's view package; a view with this id of
      // another type throws ClassCastException on assignment.
      id = R.id.expandable_view;
      ModelDetailExpandableView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.group_copyright;
      Group groupCopyright = ViewBindings.findChildViewById(rootView, id);
      if (groupCopyright == null) {
        break missingId;
      }

      id = R.id.group_re_create;
      Group groupReCreate = ViewBindings.findChildViewById(rootView, id);
      if (groupReCreate == null) {
        break missingId;
      }

      id = R.id.iv_copyright_notice;
      AppCompatImageView ivCopyrightNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyrightNotice == null) {
        break missingId;
      }

      id = R.id.iv_model_icon;
      AppCompatImageView ivModelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModelIcon == null) {
        break missingId;
      }

      id = R.id.iv_re_create_icon;
      AppCompatImageView ivReCreateIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivReCreateIcon == null) {
        break missingId;
      }

      id = R.id.rv_tip;
      RecyclerView rvTip = ViewBindings.findChildViewById(rootView, id);
      if (rvTip == null) {
        break missingId;
      }

      id = R.id.tv_copyright_name;
      AppCompatTextView tvCopyrightName = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightName == null) {
        break missingId;
      }

      id = R.id.tv_copyright_notice;
      TextView tvCopyrightNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightNotice == null) {
        break missingId;
      }

      id = R.id.tv_copyright_notice_des;
      TextView tvCopyrightNoticeDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyrightNoticeDes == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_model_param;
      AppCompatTextView tvModelParam = ViewBindings.findChildViewById(rootView, id);
      if (tvModelParam == null) {
        break missingId;
      }

      id = R.id.tv_re_create;
      TextView tvReCreate = ViewBindings.findChildViewById(rootView, id);
      if (tvReCreate == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.v_line_bottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.v_re_create_bg;
      View vReCreateBg = ViewBindings.findChildViewById(rootView, id);
      if (vReCreateBg == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, and since several share a
      // type, swapping two TextViews would still compile. The root is cast to ConstraintLayout,
      // throwing ClassCastException for any other root type.
      return new ItemBinderModelDetailInfoBinding((ConstraintLayout) rootView, barrierLine,
          barrierReCreateLine, expandableView, groupCopyright, groupReCreate, ivCopyrightNotice,
          ivModelIcon, ivReCreateIcon, rvTip, tvCopyrightName, tvCopyrightNotice,
          tvCopyrightNoticeDes, tvDes, tvModelName, tvModelParam, tvReCreate, tvTip, vLine,
          vLineBottom, vReCreateBg);
    }
    // Reached by any break; the id's resource name goes into the message of a NullPointerException
    // rather than a null being returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
