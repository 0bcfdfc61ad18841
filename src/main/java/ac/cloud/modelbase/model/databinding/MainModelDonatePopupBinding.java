/*
 * Holds typed references to the views of the main_model_donate_popup layout, so callers can reach
 * the edit field, text views and background views without their own id lookups. Either inflate
 * overload builds the view tree from the layout and passes its root to bind. bind resolves each
 * required child by id and builds the instance, and it can also be called directly on a tree
 * inflated elsewhere. Every field is final and set once in the constructor, and a missing child
 * makes bind throw instead of returning a partial binding.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainModelDonatePopupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind gets it by casting the root rather than by an id lookup, so both
   * fields always refer to one ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout mainModelDonatePopup;

  @NonNull
  public final AppCompatEditText edtDonate;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView txtAwarded;

  @NonNull
  public final AppCompatTextView txtCancel;

  @NonNull
  public final AppCompatTextView txtEarnPoints;

  @NonNull
  public final AppCompatTextView txtMyPoints;

  @NonNull
  public final AppCompatTextView txtOk;

  @NonNull
  public final AppCompatTextView txtRulerContent;

  @NonNull
  public final AppCompatTextView txtRulerTitle;

  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewMyPointsBg;

  /**
   * Stores the given views without any checks; going through bind is what ensures they all come
   * from one inflated tree.
   */
  public MainModelDonatePopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mainModelDonatePopup, @NonNull AppCompatEditText edtDonate,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView txtAwarded,
      @NonNull AppCompatTextView txtCancel, @NonNull AppCompatTextView txtEarnPoints,
      @NonNull AppCompatTextView txtMyPoints, @NonNull AppCompatTextView txtOk,
      @NonNull AppCompatTextView txtRulerContent, @NonNull AppCompatTextView txtRulerTitle,
      @NonNull View viewBgBottom, @NonNull View viewMyPointsBg) {
    this.rootView = rootView;
    this.mainModelDonatePopup = mainModelDonatePopup;
    this.edtDonate = edtDonate;
    this.tvTitle = tvTitle;
    this.txtAwarded = txtAwarded;
    this.txtCancel = txtCancel;
    this.txtEarnPoints = txtEarnPoints;
    this.txtMyPoints = txtMyPoints;
    this.txtOk = txtOk;
    this.txtRulerContent = txtRulerContent;
    this.txtRulerTitle = txtRulerTitle;
    this.viewBgBottom = viewBgBottom;
    this.viewMyPointsBg = viewMyPointsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and stays detached.
   */
  @NonNull
  public static MainModelDonatePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainModelDonatePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true LayoutInflater
    // returns the parent instead of the layout's root, and bind needs that root; a non-null parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.main_model_donate_popup, parent, false);
    // Attaching is done by hand after inflation, and a true attachToParent needs a non-null parent
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainModelDonatePopupBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at once.
      ConstraintLayout mainModelDonatePopup = (ConstraintLayout) rootView;
      id = R.id.edt_donate;
      // The result type is inferred from the variable, so a view of another class under this id
      // fails with ClassCastException here, not with the missing-view error.
      AppCompatEditText edtDonate = ViewBindings.findChildViewById(rootView, id);
      if (edtDonate == null) {
        // Leaving the block skips every later lookup, with id still set to R.id.edt_donate.
        break missingId;
      }
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.txt_awarded;
      AppCompatTextView txtAwarded = ViewBindings.findChildViewById(rootView, id);
      if (txtAwarded == null) {
        break missingId;
      }
      id = R.id.txt_cancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }
      id = R.id.txt_earn_points;
      AppCompatTextView txtEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtEarnPoints == null) {
        break missingId;
      }
      id = R.id.txt_my_points;
      AppCompatTextView txtMyPoints = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPoints == null) {
        break missingId;
      }
      id = R.id.txt_ok;
      AppCompatTextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }
      id = R.id.txt_ruler_content;
      AppCompatTextView txtRulerContent = ViewBindings.findChildViewById(rootView, id);
      if (txtRulerContent == null) {
        break missingId;
      }
      id = R.id.txt_ruler_title;
      AppCompatTextView txtRulerTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtRulerTitle == null) {
        break missingId;
      }
      id = R.id.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }
      id = R.id.view_my_points_bg;
      View viewMyPointsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewMyPointsBg == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view, so none of the fields is null.
      return new MainModelDonatePopupBinding((ConstraintLayout) rootView, mainModelDonatePopup,
          edtDonate, tvTitle, txtAwarded, txtCancel, txtEarnPoints, txtMyPoints, txtOk,
          txtRulerContent, txtRulerTitle, viewBgBottom, viewMyPointsBg);
    }
    // Example: if txt_ok is absent, id still holds R.id.txt_ok, and getResourceName returns a name
    // of the form package:id/txt_ok, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
