/*
 * Binds a layout with a RelativeLayout root holding appName, logo and version views, three
 * RelativeLayout groups (agreement, policy, email) each with a left and a right view, a topview
 * LinearLayout and an included toolbar. bind looks every view up by id in a fixed order and either
 * returns a binding with all fourteen child references or throws a NullPointerException naming the
 * first id it could not find. inflate creates R.layout.user_center_about_us_cn and sends its root
 * through bind, and getRoot returns that root.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class UserCenterAboutUsCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView agreementLeft;

  /**
   * The right-hand views differ in type: agreementRight and policyRight are ImageViews while
   * emailRight is a TextView, and bind casts each to match.
   */
  @NonNull
  public final ImageView agreementRight;

  @NonNull
  public final RelativeLayout agreementView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final TextView emailLeft;

  @NonNull
  public final TextView emailRight;

  @NonNull
  public final RelativeLayout emailView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView policyLeft;

  @NonNull
  public final ImageView policyRight;

  @NonNull
  public final RelativeLayout policyView;

  /**
   * Nested binding built by CommonToolbarBinding.bind from the view found under the id toolbar,
   * not the raw view.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final LinearLayout topview;

  @NonNull
  public final TextView version;

  /**
   * Stores the fifteen references unchecked; only bind confirms each exists before calling this.
   */
  public UserCenterAboutUsCnBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementLeft, @NonNull ImageView agreementRight,
      @NonNull RelativeLayout agreementView, @NonNull TextView appName,
      @NonNull TextView emailLeft, @NonNull TextView emailRight,
      @NonNull RelativeLayout emailView, @NonNull ImageView logo,
      @NonNull TextView policyLeft, @NonNull ImageView policyRight,
      @NonNull RelativeLayout policyView, @NonNull CommonToolbarBinding toolbar,
      @NonNull LinearLayout topview, @NonNull TextView version) {
    this.rootView = rootView;
    this.agreementLeft = agreementLeft;
    this.agreementRight = agreementRight;
    this.agreementView = agreementView;
    this.appName = appName;
    this.emailLeft = emailLeft;
    this.emailRight = emailRight;
    this.emailView = emailView;
    this.logo = logo;
    this.policyLeft = policyLeft;
    this.policyRight = policyRight;
    this.policyView = policyView;
    this.toolbar = toolbar;
    this.topview = topview;
    this.version = version;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserCenterAboutUsCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attaching, so the returned root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserCenterAboutUsCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching, since LayoutInflater returns the parent rather than
    // the inflated root when it attaches; addView then attaches by hand.
    View root = inflater.inflate(R.layout.user_center_about_us_cn, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserCenterAboutUsCnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error message below.
    int id;
    missingId: {
      id = R.id.agreement_left;
      // Lookups follow the order below and the first absent one decides the message; with both
      // logo and version missing, only logo is named.
      TextView agreementLeft = (TextView) rootView.findViewById(id);
      if (agreementLeft == null) {
        break missingId;
      }

      id = R.id.agreement_right;
      ImageView agreementRight = (ImageView) rootView.findViewById(id);
      if (agreementRight == null) {
        break missingId;
      }

      id = R.id.agreement_view;
      RelativeLayout agreementView = (RelativeLayout) rootView.findViewById(id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.app_name;
      TextView appName = (TextView) rootView.findViewById(id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.email_left;
      TextView emailLeft = (TextView) rootView.findViewById(id);
      if (emailLeft == null) {
        break missingId;
      }

      id = R.id.email_right;
      TextView emailRight = (TextView) rootView.findViewById(id);
      if (emailRight == null) {
        break missingId;
      }

      id = R.id.email_view;
      RelativeLayout emailView = (RelativeLayout) rootView.findViewById(id);
      if (emailView == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = (ImageView) rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.policy_left;
      TextView policyLeft = (TextView) rootView.findViewById(id);
      if (policyLeft == null) {
        break missingId;
      }

      id = R.id.policy_right;
      ImageView policyRight = (ImageView) rootView.findViewById(id);
      if (policyRight == null) {
        break missingId;
      }

      id = R.id.policy_view;
      RelativeLayout policyView = (RelativeLayout) rootView.findViewById(id);
      if (policyView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View because only CommonToolbarBinding.bind uses it; any failure inside
      // that bind comes from that class, not from this block.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.topview;
      LinearLayout topview = (LinearLayout) rootView.findViewById(id);
      if (topview == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = (TextView) rootView.findViewById(id);
      if (version == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast throws ClassCastException even after every
      // lookup succeeded.
      return new UserCenterAboutUsCnBinding((RelativeLayout) rootView, agreementLeft,
          agreementRight, agreementView, appName, emailLeft, emailRight, emailView, logo,
          policyLeft, policyRight, policyView, binding_toolbar, topview, version);
    }
    // id holds the id last assigned before the break, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
