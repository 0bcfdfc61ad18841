/*
 * Holds typed references to the views of an already inflated view tree and builds them from it.
 * bind looks up each child by resource id in a fixed order. It throws a NullPointerException
 * naming the first child that is absent; only when every lookup succeeds does it pass them all to
 * the constructor, which stores them in public final fields. There is no inflate method here, so
 * callers inflate the layout themselves and hand its root to bind. getRoot then returns that same
 * root.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.ModelDetailModelDetailTextView;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zhpan.bannerview.BannerViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ModelDetailHeaderViewBinding implements ViewBinding {
  /**
   * Typed as plain View, so bind accepts a root of any class without a cast, and getRoot hands
   * back this exact object.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final MagicIndicator bannerIndicator;

  @NonNull
  public final BannerViewPager bannerSubject;

  /**
   * A ConstraintLayout Barrier places itself from the views it references in the layout, so it has
   * no content of its own to set.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final CircleImageView cvUserHead;

  /**
   * Each Group field lets a caller show or hide every view that Group references with one
   * visibility change instead of touching each view.
   */
  @NonNull
  public final Group groupBanner;

  @NonNull
  public final Group groupDes;

  @NonNull
  public final Group groupDownload;

  @NonNull
  public final Group groupInfoItem;

  @NonNull
  public final Group groupView;

  @NonNull
  public final AppCompatImageView ivDownload;

  @NonNull
  public final AppCompatImageView ivModelDesIcon;

  @NonNull
  public final AppCompatImageView ivView;

  @NonNull
  public final TextView tvBannerImageNum;

  @NonNull
  public final AppCompatTextView tvDownloadNum;

  /**
   * Declared as a custom TextView class, so the layout must use that class under tv_follow or the
   * typed lookup in bind fails.
   */
  @NonNull
  public final ModelDetailModelDetailTextView tvFollow;

  @NonNull
  public final AppCompatTextView tvModelDes;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final AppCompatTextView tvNetEmail;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final AppCompatTextView tvViewNum;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vModelDesBg;

  public ModelDetailHeaderViewBinding(@NonNull View rootView,
      @NonNull MagicIndicator bannerIndicator, @NonNull BannerViewPager bannerSubject,
      @NonNull Barrier barrierBottom, @NonNull CircleImageView cvUserHead,
      @NonNull Group groupBanner, @NonNull Group groupDes, @NonNull Group groupDownload,
      @NonNull Group groupInfoItem, @NonNull Group groupView, @NonNull AppCompatImageView ivDownload,
      @NonNull AppCompatImageView ivModelDesIcon, @NonNull AppCompatImageView ivView,
      @NonNull TextView tvBannerImageNum, @NonNull AppCompatTextView tvDownloadNum,
      @NonNull ModelDetailModelDetailTextView tvFollow, @NonNull AppCompatTextView tvModelDes,
      @NonNull TextView tvModelName, @NonNull AppCompatTextView tvNetEmail,
      @NonNull AppCompatTextView tvNetName, @NonNull TextView tvTime,
      @NonNull AppCompatTextView tvViewNum, @NonNull View vBottom, @NonNull View vModelDesBg) {
    this.rootView = rootView;
    this.bannerIndicator = bannerIndicator;
    this.bannerSubject = bannerSubject;
    this.barrierBottom = barrierBottom;
    this.cvUserHead = cvUserHead;
    this.groupBanner = groupBanner;
    this.groupDes = groupDes;
    this.groupDownload = groupDownload;
    this.groupInfoItem = groupInfoItem;
    this.groupView = groupView;
    this.ivDownload = ivDownload;
    this.ivModelDesIcon = ivModelDesIcon;
    this.ivView = ivView;
    this.tvBannerImageNum = tvBannerImageNum;
    this.tvDownloadNum = tvDownloadNum;
    this.tvFollow = tvFollow;
    this.tvModelDes = tvModelDes;
    this.tvModelName = tvModelName;
    this.tvNetEmail = tvNetEmail;
    this.tvNetName = tvNetName;
    this.tvTime = tvTime;
    this.tvViewNum = tvViewNum;
    this.vBottom = vBottom;
    this.vModelDesBg = vModelDesBg;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelDetailHeaderViewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and can name the view
    // that was missing.
    int id;
    // Labeled block: each null lookup breaks out past the return, so control reaches the throw
    // below only when a view is absent, and lookups after the first missing one never run.
    missingId: {
      // Each id is assigned before its lookup so that, at any break, id matches the view that was
      // just searched for.
      id = R.id.banner_indicator;
      // findChildViewById searches below rootView and returns null when nothing has this id; its
      // generic result is cast to the declared type, so a view of another class under this id
      // raises ClassCastException instead of reaching the null check.
      MagicIndicator bannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndicator == null) {
        break missingId;
      }

      id = R.id.banner_subject;
      BannerViewPager bannerSubject = ViewBindings.findChildViewById(rootView, id);
      if (bannerSubject == null) {
        break missingId;
      }

      id = R.id.barrier_bottom;
      Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
      if (barrierBottom == null) {
        break missingId;
      }

      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.group_banner;
      Group groupBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupBanner == null) {
        break missingId;
      }

      id = R.id.group_des;
      Group groupDes = ViewBindings.findChildViewById(rootView, id);
      if (groupDes == null) {
        break missingId;
      }

      id = R.id.group_download;
      Group groupDownload = ViewBindings.findChildViewById(rootView, id);
      if (groupDownload == null) {
        break missingId;
      }

      id = R.id.group_info_item;
      Group groupInfoItem = ViewBindings.findChildViewById(rootView, id);
      if (groupInfoItem == null) {
        break missingId;
      }

      id = R.id.group_view;
      Group groupView = ViewBindings.findChildViewById(rootView, id);
      if (groupView == null) {
        break missingId;
      }

      id = R.id.iv_download;
      AppCompatImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.iv_model_des_icon;
      AppCompatImageView ivModelDesIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivModelDesIcon == null) {
        break missingId;
      }

      id = R.id.iv_view;
      AppCompatImageView ivView = ViewBindings.findChildViewById(rootView, id);
      if (ivView == null) {
        break missingId;
      }

      id = R.id.tv_banner_image_num;
      TextView tvBannerImageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerImageNum == null) {
        break missingId;
      }

      id = R.id.tv_download_num;
      AppCompatTextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      ModelDetailModelDetailTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_model_des;
      AppCompatTextView tvModelDes = ViewBindings.findChildViewById(rootView, id);
      if (tvModelDes == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_net_email;
      AppCompatTextView tvNetEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvNetEmail == null) {
        break missingId;
      }

      id = R.id.tv_net_name;
      AppCompatTextView tvNetName = ViewBindings.findChildViewById(rootView, id);
      if (tvNetName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_view_num;
      AppCompatTextView tvViewNum = ViewBindings.findChildViewById(rootView, id);
      if (tvViewNum == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_model_des_bg;
      View vModelDesBg = ViewBindings.findChildViewById(rootView, id);
      if (vModelDesBg == null) {
        break missingId;
      }

      // Reached only when all 23 lookups found a view; rootView is passed through unchanged.
      return new ModelDetailHeaderViewBinding(rootView, bannerIndicator, bannerSubject,
          barrierBottom, cvUserHead, groupBanner, groupDes, groupDownload, groupInfoItem, groupView,
          ivDownload, ivModelDesIcon, ivView, tvBannerImageNum, tvDownloadNum, tvFollow,
          tvModelDes, tvModelName, tvNetEmail, tvNetName, tvTime, tvViewNum, vBottom, vModelDesBg);
    }
    // Turns the numeric id of the first missing view into its full resource name, for example
    // package:id/tv_follow when tv_follow was the one absent, so the message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
