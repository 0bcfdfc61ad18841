/*
 * Binds a model list item layout. Both `inflate` overloads turn the layout resource into a view
 * tree and finish in `bind`. `bind` looks up seven required child views by id and stores them,
 * with the `ConstraintLayout` root, in one holder of final fields. The public constructor only
 * stores what it is given, without checks. A missing child stops the lookup at the first absent id
 * and raises a `NullPointerException` naming that id's resource.
 */
package ac.cloud.workbench.usercenter.i18n.databinding;

import ac.cloud.uikit.SelectImageView;
import ac.cloud.workbench.usercenter.i18n.R;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserMyModelsItemHolderI18nBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SelectImageView modelImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final AppCompatImageView payImage;

  @NonNull
  public final AppCompatImageView sectionImage;

  @NonNull
  public final RelativeLayout moreLayout;

  @NonNull
  public final AppCompatTextView modelNameText;

  @NonNull
  public final TextView modelStatusText;

  public UserMyModelsItemHolderI18nBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectImageView modelImage, @NonNull ImageView moreImage,
      @NonNull AppCompatImageView payImage, @NonNull AppCompatImageView sectionImage,
      @NonNull RelativeLayout moreLayout, @NonNull AppCompatTextView modelNameText,
      @NonNull TextView modelStatusText) {
    this.rootView = rootView;
    this.modelImage = modelImage;
    this.moreImage = moreImage;
    this.payImage = payImage;
    this.sectionImage = sectionImage;
    this.moreLayout = moreLayout;
    this.modelNameText = modelNameText;
    this.modelStatusText = modelStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMyModelsItemHolderI18nBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and stays detached; the
    // caller attaches `getRoot()` itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMyModelsItemHolderI18nBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given `attachToRoot` false so it returns the layout's own root rather than
    // `parent`, which is the view `bind` needs, while a non-null `parent` still supplies layout
    // params. When `attachToParent` is true, `parent` must be non-null because it is dereferenced
    // on the next line.
    View root = inflater.inflate(R.layout.user_my_models_item_holder_i18n, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMyModelsItemHolderI18nBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, which matters only for the error: if both `iv_more`
      // and `iv_pay` were absent, the message would name `iv_more`, the first one reached.
      id = R.id.iv_model;
      SelectImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView payImage = ViewBindings.findChildViewById(rootView, id);
      if (payImage == null) {
        break missingId;
      }

      id = R.id.iv_section;
      AppCompatImageView sectionImage = ViewBindings.findChildViewById(rootView, id);
      if (sectionImage == null) {
        break missingId;
      }

      id = R.id.layout_more;
      RelativeLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView modelNameText = ViewBindings.findChildViewById(rootView, id);
      if (modelNameText == null) {
        break missingId;
      }

      id = R.id.tv_model_status;
      TextView modelStatusText = ViewBindings.findChildViewById(rootView, id);
      if (modelStatusText == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast throws
      // `ClassCastException` if `bind` is handed a root that is not a `ConstraintLayout`.
      return new UserMyModelsItemHolderI18nBinding((ConstraintLayout) rootView, modelImage,
          moreImage, payImage, sectionImage, moreLayout, modelNameText, modelStatusText);
    }
    // `id` still holds the value assigned just before the failing break, so `getResourceName`
    // turns it into the full `package:type/name` string for the message. The local `String` may
    // share the label's name because labels live in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
