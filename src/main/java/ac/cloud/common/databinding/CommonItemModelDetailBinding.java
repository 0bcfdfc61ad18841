/*
 * Holds typed references to the views of the common_item_model_detail layout: a CardView root with
 * one CircleImageView, one SelectImageView, four AppCompatImageViews, a ConstraintLayout and five
 * text views. inflate creates the tree, using the parent only for layout params. bind then
 * resolves twelve child ids in a fixed order and stops at the first one missing, turning its id
 * into a resource name in the exception. The root itself doubles as the card container, so no
 * separate lookup exists for it.
 */
package ac.cloud.common.databinding;

import ac.cloud.common.R;
import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.uikit.SelectImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommonItemModelDetailBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Not a separate child: bind assigns the root itself here, so cardContainer and rootView always
   * point to the same CardView.
   */
  @NonNull
  public final CardView cardContainer;

  /**
   * CircleImageView and SelectImageView are project widget classes. The layout must declare these
   * exact types, or subclasses of them, at their ids, or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView userHead;

  @NonNull
  public final AppCompatImageView downloadIcon;

  @NonNull
  public final AppCompatImageView likeIcon;

  @NonNull
  public final SelectImageView modelImage;

  @NonNull
  public final AppCompatImageView payIcon;

  @NonNull
  public final AppCompatImageView sectionIcon;

  @NonNull
  public final ConstraintLayout likeDownloadLayout;

  @NonNull
  public final AppCompatTextView downloadNum;

  @NonNull
  public final AppCompatTextView likeNum;

  @NonNull
  public final AppCompatTextView modelName;

  @NonNull
  public final AppCompatTextView netName;

  @NonNull
  public final AppCompatTextView sliceUsableFlag;

  /**
   * Stores its arguments unchanged and performs no lookups or checks. Only bind verifies that each
   * view exists, so callers using the constructor directly must supply views from one tree
   * themselves.
   */
  public CommonItemModelDetailBinding(@NonNull CardView rootView,
      @NonNull CardView cardContainer, @NonNull CircleImageView userHead,
      @NonNull AppCompatImageView downloadIcon, @NonNull AppCompatImageView likeIcon,
      @NonNull SelectImageView modelImage, @NonNull AppCompatImageView payIcon,
      @NonNull AppCompatImageView sectionIcon, @NonNull ConstraintLayout likeDownloadLayout,
      @NonNull AppCompatTextView downloadNum, @NonNull AppCompatTextView likeNum,
      @NonNull AppCompatTextView modelName, @NonNull AppCompatTextView netName,
      @NonNull AppCompatTextView sliceUsableFlag) {
    this.rootView = rootView;
    this.cardContainer = cardContainer;
    this.userHead = userHead;
    this.downloadIcon = downloadIcon;
    this.likeIcon = likeIcon;
    this.modelImage = modelImage;
    this.payIcon = payIcon;
    this.sectionIcon = sectionIcon;
    this.likeDownloadLayout = likeDownloadLayout;
    this.downloadNum = downloadNum;
    this.likeNum = likeNum;
    this.modelName = modelName;
    this.netName = netName;
    this.sliceUsableFlag = sliceUsableFlag;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonItemModelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonItemModelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only lends layout params. A true attachToParent then adds
    // the root by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.common_item_model_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonItemModelDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to build the error below.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CardView root throws ClassCastException
      // before a missing child can be reported.
      CardView cardContainer = (CardView) rootView;

      // The order of these blocks decides which id gets reported. For example, with both
      // cv_user_head and iv_model absent, the break happens at cv_user_head and the message names
      // only that one.
      id = R.id.cv_user_head;
      // findChildViewById returns whatever type the variable declares. A view of another class
      // under this id throws ClassCastException here rather than yielding null.
      CircleImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView downloadIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadIcon == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
      if (likeIcon == null) {
        break missingId;
      }

      id = R.id.iv_model;
      SelectImageView modelImage = ViewBindings.findChildViewById(rootView, id);
      if (modelImage == null) {
        break missingId;
      }

      id = R.id.iv_pay;
      AppCompatImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.iv_section;
      AppCompatImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      id = R.id.ll_like_download;
      ConstraintLayout likeDownloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeDownloadLayout == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      AppCompatTextView downloadNum = ViewBindings.findChildViewById(rootView, id);
      if (downloadNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView modelName = ViewBindings.findChildViewById(rootView, id);
      if (modelName == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      AppCompatTextView netName = ViewBindings.findChildViewById(rootView, id);
      if (netName == null) {
        break missingId;
      }

      id = R.id.tv_slice_usable_flag;
      AppCompatTextView sliceUsableFlag = ViewBindings.findChildViewById(rootView, id);
      if (sliceUsableFlag == null) {
        break missingId;
      }

      // rootView appears twice in effect: once cast as the root, once as cardContainer from the
      // earlier cast of the same object.
      return new CommonItemModelDetailBinding((CardView) rootView, cardContainer, userHead,
          downloadIcon, likeIcon, modelImage, payIcon, sectionIcon, likeDownloadLayout,
          downloadNum, likeNum, modelName, netName, sliceUsableFlag);
    }
    // getResourceName yields the full package:type/entry form of the id that was current at the
    // break, so the message identifies the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
