/*
 * Binds the designer certification form layout to typed fields. The layout holds edit fields for
 * nickname, contact, model link, social media link, website and free text, plus an agreement
 * checkbox, a commit button, label text views and an included toolbar. inflate creates the tree
 * from user_designer_certification_activity_cn and hands its root to bind. bind looks up eighteen
 * child views in a fixed order and stops at the first missing one. The constructor only stores
 * references, and the binding holds no form logic.
 */
package ac.cloud.workbench.usercenter.cn.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.usercenter.cn.R;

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

public final class UserDesignerCertificationActivityCnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final TextView descText;

  @NonNull
  public final EditText contactEdit;

  @NonNull
  public final EditText modelLinkEdit;

  @NonNull
  public final EditText nickNameEdit;

  @NonNull
  public final EditText socialMediaLinkEdit;

  @NonNull
  public final EditText tellMeMoreEdit;

  @NonNull
  public final EditText websiteEdit;

  /**
   * Looked up by the ID R.id.layout. It is a LinearLayout and distinct from rootView, which is the
   * enclosing RelativeLayout.
   */
  @NonNull
  public final LinearLayout mainLayout;

  /**
   * The binding only exposes this container, so any views added to it at runtime are not tracked
   * by these fields.
   */
  @NonNull
  public final LinearLayout socialMediaLinkAddLayout;

  /**
   * Nested binding for the included toolbar; its child views are reached through it.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final TextView addSocialMediaLinkText;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView modelLinkText;

  @NonNull
  public final TextView nickNameText;

  @NonNull
  public final TextView nickNameRepeatText;

  @NonNull
  public final TextView socialMediaLinkText;

  /**
   * Takes nineteen references, the root first and then the eighteen children in the order bind
   * finds them. Several neighbouring parameters share a type, such as the six EditTexts, so
   * swapping two in the call from bind would still compile and bind the wrong fields.
   */
  public UserDesignerCertificationActivityCnBinding(@NonNull RelativeLayout rootView,
      @NonNull Button commitButton, @NonNull CheckBox agreementCheckBox, @NonNull TextView descText,
      @NonNull EditText contactEdit, @NonNull EditText modelLinkEdit, @NonNull EditText nickNameEdit,
      @NonNull EditText socialMediaLinkEdit, @NonNull EditText tellMeMoreEdit,
      @NonNull EditText websiteEdit, @NonNull LinearLayout mainLayout,
      @NonNull LinearLayout socialMediaLinkAddLayout, @NonNull CommonToolbarBinding toolbar,
      @NonNull TextView addSocialMediaLinkText, @NonNull TextView contactText,
      @NonNull TextView modelLinkText, @NonNull TextView nickNameText,
      @NonNull TextView nickNameRepeatText, @NonNull TextView socialMediaLinkText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.agreementCheckBox = agreementCheckBox;
    this.descText = descText;
    this.contactEdit = contactEdit;
    this.modelLinkEdit = modelLinkEdit;
    this.nickNameEdit = nickNameEdit;
    this.socialMediaLinkEdit = socialMediaLinkEdit;
    this.tellMeMoreEdit = tellMeMoreEdit;
    this.websiteEdit = websiteEdit;
    this.mainLayout = mainLayout;
    this.socialMediaLinkAddLayout = socialMediaLinkAddLayout;
    this.toolbar = toolbar;
    this.addSocialMediaLinkText = addSocialMediaLinkText;
    this.contactText = contactText;
    this.modelLinkText = modelLinkText;
    this.nickNameText = nickNameText;
    this.nickNameRepeatText = nickNameRepeatText;
    this.socialMediaLinkText = socialMediaLinkText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserDesignerCertificationActivityCnBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params for the root, while attachToRoot false
   * leaves it detached until the optional addView.
   */
  @NonNull
  public static UserDesignerCertificationActivityCnBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_designer_certification_activity_cn, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserDesignerCertificationActivityCnBinding bind(@NonNull View rootView) {
    int id;
    // Each of the eighteen steps sets id before its lookup, so a break leaves id naming the first
    // view not found, and the later lookups are skipped.
    missingId: {
      id = R.id.bt_commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox agreementCheckBox = rootView.findViewById(id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      // This label is looked up under R.id.desc rather than a tv_ ID, so a rename in the layout
      // has to match this exact name.
      id = R.id.desc;
      TextView descText = rootView.findViewById(id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.et_contact;
      EditText contactEdit = rootView.findViewById(id);
      if (contactEdit == null) {
        break missingId;
      }

      id = R.id.et_model_link;
      EditText modelLinkEdit = rootView.findViewById(id);
      if (modelLinkEdit == null) {
        break missingId;
      }

      id = R.id.et_nick_name;
      EditText nickNameEdit = rootView.findViewById(id);
      if (nickNameEdit == null) {
        break missingId;
      }

      id = R.id.et_social_media_link;
      EditText socialMediaLinkEdit = rootView.findViewById(id);
      if (socialMediaLinkEdit == null) {
        break missingId;
      }

      id = R.id.et_tell_me_more;
      EditText tellMeMoreEdit = rootView.findViewById(id);
      if (tellMeMoreEdit == null) {
        break missingId;
      }

      id = R.id.et_website;
      EditText websiteEdit = rootView.findViewById(id);
      if (websiteEdit == null) {
        break missingId;
      }

      // The generic ID R.id.layout is resolved here; findViewById returns the first view under the
      // root with that ID.
      id = R.id.layout;
      LinearLayout mainLayout = rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.layout_social_media_link_add;
      LinearLayout socialMediaLinkAddLayout = rootView.findViewById(id);
      if (socialMediaLinkAddLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped as soon as it is found, before the six text view lookups that
      // follow.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_add_social_media_link;
      TextView addSocialMediaLinkText = rootView.findViewById(id);
      if (addSocialMediaLinkText == null) {
        break missingId;
      }

      id = R.id.tv_contact;
      TextView contactText = rootView.findViewById(id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.tv_model_link;
      TextView modelLinkText = rootView.findViewById(id);
      if (modelLinkText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView nickNameText = rootView.findViewById(id);
      if (nickNameText == null) {
        break missingId;
      }

      id = R.id.tv_nick_name_repeat;
      TextView nickNameRepeatText = rootView.findViewById(id);
      if (nickNameRepeatText == null) {
        break missingId;
      }

      id = R.id.tv_social_media_link;
      TextView socialMediaLinkText = rootView.findViewById(id);
      if (socialMediaLinkText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all
      // eighteen children were found.
      return new UserDesignerCertificationActivityCnBinding((RelativeLayout) rootView, commitButton,
          agreementCheckBox, descText, contactEdit, modelLinkEdit, nickNameEdit, socialMediaLinkEdit,
          tellMeMoreEdit, websiteEdit, mainLayout, socialMediaLinkAddLayout, binding_toolbar,
          addSocialMediaLinkText, contactText, modelLinkText, nickNameText, nickNameRepeatText,
          socialMediaLinkText);
    }
    // For example, if tv_nick_name_repeat is absent, every earlier lookup succeeds, and the
    // message names tv_nick_name_repeat as the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
