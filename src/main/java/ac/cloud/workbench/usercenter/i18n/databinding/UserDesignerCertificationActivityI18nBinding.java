/*
 * Holds typed references to every widget of the certification form layout, so callers reach them
 * without their own lookups. The two inflate methods build the view tree from
 * R.layout.user_designer_certification_activity_i18n and hand its root to bind. bind finds each of
 * the eighteen required children by id and wraps the toolbar child in its own
 * CommonToolbarBinding. It builds the instance only when all eighteen are present. The fields are
 * final and set once in the constructor, and getRoot returns the RelativeLayout the screen should
 * show.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.i18n.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserDesignerCertificationActivityI18nBinding implements ViewBinding {
  /**
   * The layout's own root: the view passed to bind, cast to RelativeLayout, and returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btCommit;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView desc;

  @NonNull
  public final EditText etContact;

  @NonNull
  public final EditText etModelLink;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etSocialMediaLink;

  @NonNull
  public final EditText etTellMeMore;

  @NonNull
  public final EditText etWebsite;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout layoutSocialMediaLinkAdd;

  /**
   * This is not a widget but a nested binding over the toolbar child, so the toolbar's inner views
   * are reached through it rather than through this class.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddSocialMediaLink;

  @NonNull
  public final TextView tvContact;

  @NonNull
  public final TextView tvModelLink;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvNickNameRepeat;

  @NonNull
  public final TextView tvSocialMediaLink;

  /**
   * Stores the views as given without checking them. Only bind guarantees each one was found, so
   * direct callers must supply non-null views themselves.
   */
  public UserDesignerCertificationActivityI18nBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btCommit, @NonNull CheckBox cbAgreement, @NonNull TextView desc,
      @NonNull EditText etContact, @NonNull EditText etModelLink, @NonNull EditText etNickName,
      @NonNull EditText etSocialMediaLink, @NonNull EditText etTellMeMore,
      @NonNull EditText etWebsite, @NonNull LinearLayout layout,
      @NonNull LinearLayout layoutSocialMediaLinkAdd, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView tvAddSocialMediaLink, @NonNull TextView tvContact,
      @NonNull TextView tvModelLink, @NonNull TextView tvNickName,
      @NonNull TextView tvNickNameRepeat, @NonNull TextView tvSocialMediaLink) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.cbAgreement = cbAgreement;
    this.desc = desc;
    this.etContact = etContact;
    this.etModelLink = etModelLink;
    this.etNickName = etNickName;
    this.etSocialMediaLink = etSocialMediaLink;
    this.etTellMeMore = etTellMeMore;
    this.etWebsite = etWebsite;
    this.layout = layout;
    this.layoutSocialMediaLinkAdd = layoutSocialMediaLinkAdd;
    this.toolbar = toolbar;
    this.tvAddSocialMediaLink = tvAddSocialMediaLink;
    this.tvContact = tvContact;
    this.tvModelLink = tvModelLink;
    this.tvNickName = tvNickName;
    this.tvNickNameRepeat = tvNickNameRepeat;
    this.tvSocialMediaLink = tvSocialMediaLink;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDesignerCertificationActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to build the root's layout params from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserDesignerCertificationActivityI18nBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return the layout's own root rather than parent, which bind needs for its lookups
    // and its RelativeLayout cast.
    View root = inflater.inflate(R.layout.user_designer_certification_activity_i18n, parent, false);
    // attachToParent true with a null parent fails at addView, so callers must pass a parent
    // whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationActivityI18nBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Lookups run in field order, and later ids are never checked once one is absent. For example,
    // if et_contact is missing, bt_commit, cb_agreement and desc are found first and the error
    // names et_contact.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = ViewBindings.findChildViewById(rootView, id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText etContact = ViewBindings.findChildViewById(rootView, id);
      if (etContact == null) {
        break missingId;
      }

      id = R.id.et_model_link;
      EditText etModelLink = ViewBindings.findChildViewById(rootView, id);
      if (etModelLink == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.et_social_media_link;
      EditText etSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (etSocialMediaLink == null) {
        break missingId;
      }

      id = R.id.et_tell_me_more;
      EditText etTellMeMore = ViewBindings.findChildViewById(rootView, id);
      if (etTellMeMore == null) {
        break missingId;
      }

      id = R.id.et_website;
      EditText etWebsite = ViewBindings.findChildViewById(rootView, id);
      if (etWebsite == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_social_media_link_add;
      LinearLayout layoutSocialMediaLinkAdd = ViewBindings.findChildViewById(rootView, id);
      if (layoutSocialMediaLinkAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Only the toolbar is looked up as a plain View, because its own children are bound by
      // CommonToolbarBinding.bind rather than by this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_add_social_media_link;
      TextView tvAddSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSocialMediaLink == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView tvContact = ViewBindings.findChildViewById(rootView, id);
      if (tvContact == null) {
        break missingId;
      }

      id = R.id.tv_model_link;
      TextView tvModelLink = ViewBindings.findChildViewById(rootView, id);
      if (tvModelLink == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_repeat;
      TextView tvNickNameRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameRepeat == null) {
        break missingId;
      }

      id = R.id.tv_social_media_link;
      TextView tvSocialMediaLink = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialMediaLink == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout. Any other root type fails with
      // ClassCastException only after every child lookup has succeeded.
      return new UserDesignerCertificationActivityI18nBinding((RelativeLayout) rootView, btCommit,
          cbAgreement, desc, etContact, etModelLink, etNickName, etSocialMediaLink, etTellMeMore,
          etWebsite, layout, layoutSocialMediaLinkAdd, binding_toolbar, tvAddSocialMediaLink,
          tvContact, tvModelLink, tvNickName, tvNickNameRepeat, tvSocialMediaLink);
    }
    // This is reached only through a break, so id is the first missing one. getResourceName turns
    // it into the package-qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
