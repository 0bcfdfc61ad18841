/*
 * Binds the printer network-result screen: a confirm button, a result image and text, an input
 * field with its container, several tip texts and the included toolbar. inflate builds the tree
 * from the layout and passes the root to bind. bind looks up each child by ID and builds the
 * instance. layoutRoot is not a child at all but the root itself, so it and rootView refer to one
 * object. The first missing child stops binding with an exception naming its ID.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainActivityPrinterNetworkResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final ConstraintLayout ctlContent;

  @NonNull
  public final EditText inputDeviceCn;

  @NonNull
  public final AppCompatImageView ivResult;

  /**
   * The same object as rootView: bind assigns it from the root by a cast, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final LinearLayout llCnNum;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView otherTips;

  @NonNull
  public final TextView questionTips;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvResultInfo;

  /**
   * Takes the references as bind resolved them and does not check them; rootView and layoutRoot
   * arrive as the same object.
   */
  public MainActivityPrinterNetworkResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirm, @NonNull ConstraintLayout ctlContent,
      @NonNull EditText inputDeviceCn, @NonNull AppCompatImageView ivResult,
      @NonNull ConstraintLayout layoutRoot, @NonNull LinearLayout llCnNum, @NonNull TextView other,
      @NonNull TextView otherTips, @NonNull TextView questionTips, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvResultInfo) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.ctlContent = ctlContent;
    this.inputDeviceCn = inputDeviceCn;
    this.ivResult = ivResult;
    this.layoutRoot = layoutRoot;
    this.llCnNum = llCnNum;
    this.other = other;
    this.otherTips = otherTips;
    this.questionTips = questionTips;
    this.toolbar = toolbar;
    this.tvResultInfo = tvResultInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainActivityPrinterNetworkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainActivityPrinterNetworkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the layout root is returned; if attachToParent is true it
    // is added to parent by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.main_activity_printer_network_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainActivityPrinterNetworkResultBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so breaking out of this labeled block leaves id on
    // the view that was not found. For example, a missing other_tips view means btConfirm through
    // other were found, and the error names other_tips.
    missingId: {
      id = R.id.bt_confirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.ctl_content;
      ConstraintLayout ctlContent = ViewBindings.findChildViewById(rootView, id);
      if (ctlContent == null) {
        break missingId;
      }

      id = R.id.input_device_cn;
      EditText inputDeviceCn = ViewBindings.findChildViewById(rootView, id);
      if (inputDeviceCn == null) {
        break missingId;
      }

      id = R.id.iv_result;
      AppCompatImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // No lookup here because the root is the view itself; id is not changed, so this step is
      // never what an error reports. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.ll_cn_num;
      LinearLayout llCnNum = ViewBindings.findChildViewById(rootView, id);
      if (llCnNum == null) {
        break missingId;
      }

      id = R.id.other;
      TextView other = ViewBindings.findChildViewById(rootView, id);
      if (other == null) {
        break missingId;
      }

      id = R.id.other_tips;
      TextView otherTips = ViewBindings.findChildViewById(rootView, id);
      if (otherTips == null) {
        break missingId;
      }

      id = R.id.questionTips;
      TextView questionTips = ViewBindings.findChildViewById(rootView, id);
      if (questionTips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's inner views are resolved by its own binding once the included view itself is
      // found.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_result_info;
      AppCompatTextView tvResultInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResultInfo == null) {
        break missingId;
      }

      // rootView is cast again and passed alongside layoutRoot, so both constructor arguments are
      // the same reference.
      return new MainActivityPrinterNetworkResultBinding((ConstraintLayout) rootView, btConfirm,
          ctlContent, inputDeviceCn, ivResult, layoutRoot, llCnNum, other, otherTips, questionTips,
          binding_toolbar, tvResultInfo);
    }
    // Reached only by a break; the message gives the full resource name of the missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
