/*
 * Holds direct references to the views of the search_layout_details_cn_part layout, whose root is
 * a LinearLayout, so callers reach its children without repeated lookups. Both inflate methods
 * build the tree from that layout and pass its root to bind. bind finds every required child by id
 * and hands them all to the constructor, which only stores them. Each reference is final and set
 * once, so a binding mirrors one inflated tree and does not track later changes to it. Lookup
 * fails fast: the first id not found stops binding with a NullPointerException that names it.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.modelbase.model.view.ExpandableTextView;
import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.ChipGroup;
import com.zhpan.bannerview.BannerViewPager;

public final class SearchLayoutDetailsCnPartBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind fills it by casting the view it was
   * given, so it is the same object a caller passed in or that inflate produced.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Material ChipGroup that holds chips as child views; this class adds none, so its chips come
   * from the layout or from callers.
   */
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final ConstraintLayout ctlLike;

  @NonNull
  public final ConstraintLayout ctlRecommend;

  @NonNull
  public final ConstraintLayout ctlSliceInfo;

  /**
   * ExpandableTextView comes from the ac.cloud.modelbase package and is bound to R.id.expand_text
   * like any plain view; its behaviour lives in that class.
   */
  @NonNull
  public final ExpandableTextView expandText;

  /**
   * ConstraintLayout Group; setting its visibility on it applies to every view it references, so
   * one call can show or hide a set of views together.
   */
  @NonNull
  public final Group groupCopyright;

  @NonNull
  public final Group groupLabel;

  @NonNull
  public final Group groupLink;

  @NonNull
  public final Group groupModel;

  @NonNull
  public final Group groupSlice;

  @NonNull
  public final AppCompatImageView ivArrowRight;

  @NonNull
  public final AppCompatImageView ivArrowRightFour;

  @NonNull
  public final AppCompatImageView ivArrowRightThree;

  @NonNull
  public final AppCompatImageView ivBgCopyright;

  @NonNull
  public final AppCompatImageView ivBgExpand;

  @NonNull
  public final AppCompatImageView ivBgModel;

  @NonNull
  public final AppCompatImageView ivBgOne;

  @NonNull
  public final AppCompatImageView ivCopyrightIcon;

  @NonNull
  public final AppCompatImageView ivIndexFour;

  @NonNull
  public final AppCompatImageView ivIndexOne;

  @NonNull
  public final AppCompatImageView ivIndexTag;

  @NonNull
  public final AppCompatImageView ivIndexThree;

  @NonNull
  public final AppCompatImageView ivIndexTwo;

  @NonNull
  public final AppCompatImageView ivLikeIcon;

  @NonNull
  public final AppCompatImageView ivModelLine;

  @NonNull
  public final AppCompatImageView ivQuestion;

  @NonNull
  public final AppCompatImageView ivSliceInfo;

  @NonNull
  public final AppCompatImageView ivSliceInfoClose;

  /**
   * Bound to R.id.model_bannerView, the only id here written in mixed case; the field name is that
   * id with the underscore dropped.
   */
  @NonNull
  public final BannerViewPager modelBannerView;

  /**
   * This class sets nothing on either RecyclerView; adapters, and any layout manager not declared
   * in the layout, must come from the caller.
   */
  @NonNull
  public final RecyclerView rcyModel;

  @NonNull
  public final RecyclerView rcySlice;

  /**
   * A Space view draws nothing and only takes up room, yet it is still a required lookup, so
   * removing it from the layout makes bind fail.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvAboutRecommend;

  @NonNull
  public final AppCompatTextView tvBannerNum;

  @NonNull
  public final AppCompatTextView tvCopyright;

  @NonNull
  public final AppCompatTextView tvCopyrightType;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  @NonNull
  public final AppCompatTextView tvLinkOriginal;

  @NonNull
  public final AppCompatTextView tvModel;

  @NonNull
  public final AppCompatTextView tvModelAll;

  @NonNull
  public final AppCompatTextView tvModelFileNum;

  @NonNull
  public final AppCompatTextView tvModelName;

  @NonNull
  public final AppCompatTextView tvShareModel;

  @NonNull
  public final AppCompatTextView tvSlice;

  @NonNull
  public final AppCompatTextView tvSliceAll;

  @NonNull
  public final AppCompatTextView tvSliceFileNum;

  @NonNull
  public final AppCompatTextView tvTime;

  public SearchLayoutDetailsCnPartBinding(@NonNull LinearLayout rootView,
      @NonNull ChipGroup chipGroup, @NonNull ConstraintLayout ctlLike,
      @NonNull ConstraintLayout ctlRecommend, @NonNull ConstraintLayout ctlSliceInfo,
      @NonNull ExpandableTextView expandText, @NonNull Group groupCopyright,
      @NonNull Group groupLabel, @NonNull Group groupLink, @NonNull Group groupModel,
      @NonNull Group groupSlice, @NonNull AppCompatImageView ivArrowRight,
      @NonNull AppCompatImageView ivArrowRightFour,
      @NonNull AppCompatImageView ivArrowRightThree, @NonNull AppCompatImageView ivBgCopyright,
      @NonNull AppCompatImageView ivBgExpand, @NonNull AppCompatImageView ivBgModel,
      @NonNull AppCompatImageView ivBgOne, @NonNull AppCompatImageView ivCopyrightIcon,
      @NonNull AppCompatImageView ivIndexFour, @NonNull AppCompatImageView ivIndexOne,
      @NonNull AppCompatImageView ivIndexTag, @NonNull AppCompatImageView ivIndexThree,
      @NonNull AppCompatImageView ivIndexTwo, @NonNull AppCompatImageView ivLikeIcon,
      @NonNull AppCompatImageView ivModelLine, @NonNull AppCompatImageView ivQuestion,
      @NonNull AppCompatImageView ivSliceInfo, @NonNull AppCompatImageView ivSliceInfoClose,
      @NonNull BannerViewPager modelBannerView, @NonNull RecyclerView rcyModel,
      @NonNull RecyclerView rcySlice, @NonNull Space space,
      @NonNull AppCompatTextView tvAboutRecommend, @NonNull AppCompatTextView tvBannerNum,
      @NonNull AppCompatTextView tvCopyright, @NonNull AppCompatTextView tvCopyrightType,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvLikeNum,
      @NonNull AppCompatTextView tvLinkOriginal, @NonNull AppCompatTextView tvModel,
      @NonNull AppCompatTextView tvModelAll, @NonNull AppCompatTextView tvModelFileNum,
      @NonNull AppCompatTextView tvModelName, @NonNull AppCompatTextView tvShareModel,
      @NonNull AppCompatTextView tvSlice, @NonNull AppCompatTextView tvSliceAll,
      @NonNull AppCompatTextView tvSliceFileNum, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.ctlLike = ctlLike;
    this.ctlRecommend = ctlRecommend;
    this.ctlSliceInfo = ctlSliceInfo;
    this.expandText = expandText;
    this.groupCopyright = groupCopyright;
    this.groupLabel = groupLabel;
    this.groupLink = groupLink;
    this.groupModel = groupModel;
    this.groupSlice = groupSlice;
    this.ivArrowRight = ivArrowRight;
    this.ivArrowRightFour = ivArrowRightFour;
    this.ivArrowRightThree = ivArrowRightThree;
    this.ivBgCopyright = ivBgCopyright;
    this.ivBgExpand = ivBgExpand;
    this.ivBgModel = ivBgModel;
    this.ivBgOne = ivBgOne;
    this.ivCopyrightIcon = ivCopyrightIcon;
    this.ivIndexFour = ivIndexFour;
    this.ivIndexOne = ivIndexOne;
    this.ivIndexTag = ivIndexTag;
    this.ivIndexThree = ivIndexThree;
    this.ivIndexTwo = ivIndexTwo;
    this.ivLikeIcon = ivLikeIcon;
    this.ivModelLine = ivModelLine;
    this.ivQuestion = ivQuestion;
    this.ivSliceInfo = ivSliceInfo;
    this.ivSliceInfoClose = ivSliceInfoClose;
    this.modelBannerView = modelBannerView;
    this.rcyModel = rcyModel;
    this.rcySlice = rcySlice;
    this.space = space;
    this.tvAboutRecommend = tvAboutRecommend;
    this.tvBannerNum = tvBannerNum;
    this.tvCopyright = tvCopyright;
    this.tvCopyrightType = tvCopyrightType;
    this.tvLabel = tvLabel;
    this.tvLikeNum = tvLikeNum;
    this.tvLinkOriginal = tvLinkOriginal;
    this.tvModel = tvModel;
    this.tvModelAll = tvModelAll;
    this.tvModelFileNum = tvModelFileNum;
    this.tvModelName = tvModelName;
    this.tvShareModel = tvShareModel;
    this.tvSlice = tvSlice;
    this.tvSliceAll = tvSliceAll;
    this.tvSliceFileNum = tvSliceFileNum;
    this.tvTime = tvTime;
  }

  /**
   * Satisfies ViewBinding; the returned LinearLayout is what a screen or parent attaches, for
   * example through setContentView(binding.getRoot()).
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has nothing to build LayoutParams from and the root
   * element's layout_ attributes are not applied; the result is attached nowhere.
   */
  @NonNull
  public static SearchLayoutDetailsCnPartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchLayoutDetailsCnPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create LayoutParams that suit
    // that parent while still returning the layout's own root; inflating with true would return
    // the parent instead, and bind needs the layout root.
    View root = inflater.inflate(R.layout.search_layout_details_cn_part, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach and always on the same root, so the result is the same whether
    // or not the view already sits in a parent.
    return bind(root);
  }

  /**
   * Finds each required child of rootView by id in a fixed order and builds the binding from them;
   * it either returns a binding whose fields are all non-null or throws.
   */
  @NonNull
  public static SearchLayoutDetailsCnPartBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Any break leaves this block early, skips the constructor call and lands on the exception
    // below; only the first missing view is reported, even when several are absent.
    missingId: {
      // Every step assigns id before it calls findViewById; keeping that order is what lets the
      // exception name the right view.
      id = R.id.chip_group;
      // findViewById searches rootView and all its descendants and returns null when no view
      // carries the id; if the view with that id has another type, the cast throws
      // ClassCastException before the null check is reached.
      ChipGroup chipGroup = (ChipGroup) rootView.findViewById(id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.ctl_like;
      ConstraintLayout ctlLike = (ConstraintLayout) rootView.findViewById(id);
      if (ctlLike == null) {
        break missingId;
      }

      id = R.id.ctl_recommend;
      ConstraintLayout ctlRecommend = (ConstraintLayout) rootView.findViewById(id);
      if (ctlRecommend == null) {
        break missingId;
      }

      id = R.id.ctl_slice_info;
      ConstraintLayout ctlSliceInfo = (ConstraintLayout) rootView.findViewById(id);
      if (ctlSliceInfo == null) {
        break missingId;
      }

      id = R.id.expand_text;
      ExpandableTextView expandText = (ExpandableTextView) rootView.findViewById(id);
      if (expandText == null) {
        break missingId;
      }

      // A Group is itself a View placed in the tree, so findViewById finds it the same way it
      // finds the visible views.
      id = R.id.group_copyright;
      Group groupCopyright = (Group) rootView.findViewById(id);
      if (groupCopyright == null) {
        break missingId;
      }

      id = R.id.group_label;
      Group groupLabel = (Group) rootView.findViewById(id);
      if (groupLabel == null) {
        break missingId;
      }

      id = R.id.group_link;
      Group groupLink = (Group) rootView.findViewById(id);
      if (groupLink == null) {
        break missingId;
      }

      id = R.id.group_model;
      Group groupModel = (Group) rootView.findViewById(id);
      if (groupModel == null) {
        break missingId;
      }

      id = R.id.group_slice;
      Group groupSlice = (Group) rootView.findViewById(id);
      if (groupSlice == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right;
      AppCompatImageView ivArrowRight = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_four;
      AppCompatImageView ivArrowRightFour = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrowRightFour == null) {
        break missingId;
      }

      id = R.id.iv_arrow_right_three;
      AppCompatImageView ivArrowRightThree = (AppCompatImageView) rootView.findViewById(id);
      if (ivArrowRightThree == null) {
        break missingId;
      }

      id = R.id.iv_bg_copyright;
      AppCompatImageView ivBgCopyright = (AppCompatImageView) rootView.findViewById(id);
      if (ivBgCopyright == null) {
        break missingId;
      }

      id = R.id.iv_bg_expand;
      AppCompatImageView ivBgExpand = (AppCompatImageView) rootView.findViewById(id);
      if (ivBgExpand == null) {
        break missingId;
      }

      id = R.id.iv_bg_model;
      AppCompatImageView ivBgModel = (AppCompatImageView) rootView.findViewById(id);
      if (ivBgModel == null) {
        break missingId;
      }

      id = R.id.iv_bg_one;
      AppCompatImageView ivBgOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivBgOne == null) {
        break missingId;
      }

      id = R.id.iv_copyright_icon;
      AppCompatImageView ivCopyrightIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivCopyrightIcon == null) {
        break missingId;
      }

      id = R.id.iv_index_four;
      AppCompatImageView ivIndexFour = (AppCompatImageView) rootView.findViewById(id);
      if (ivIndexFour == null) {
        break missingId;
      }

      id = R.id.iv_index_one;
      AppCompatImageView ivIndexOne = (AppCompatImageView) rootView.findViewById(id);
      if (ivIndexOne == null) {
        break missingId;
      }

      id = R.id.iv_index_tag;
      AppCompatImageView ivIndexTag = (AppCompatImageView) rootView.findViewById(id);
      if (ivIndexTag == null) {
        break missingId;
      }

      id = R.id.iv_index_three;
      AppCompatImageView ivIndexThree = (AppCompatImageView) rootView.findViewById(id);
      if (ivIndexThree == null) {
        break missingId;
      }

      id = R.id.iv_index_two;
      AppCompatImageView ivIndexTwo = (AppCompatImageView) rootView.findViewById(id);
      if (ivIndexTwo == null) {
        break missingId;
      }

      id = R.id.iv_like_icon;
      AppCompatImageView ivLikeIcon = (AppCompatImageView) rootView.findViewById(id);
      if (ivLikeIcon == null) {
        break missingId;
      }

      id = R.id.iv_model_line;
      AppCompatImageView ivModelLine = (AppCompatImageView) rootView.findViewById(id);
      if (ivModelLine == null) {
        break missingId;
      }

      id = R.id.iv_question;
      AppCompatImageView ivQuestion = (AppCompatImageView) rootView.findViewById(id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.iv_slice_info;
      AppCompatImageView ivSliceInfo = (AppCompatImageView) rootView.findViewById(id);
      if (ivSliceInfo == null) {
        break missingId;
      }

      id = R.id.iv_slice_info_close;
      AppCompatImageView ivSliceInfoClose = (AppCompatImageView) rootView.findViewById(id);
      if (ivSliceInfoClose == null) {
        break missingId;
      }

      id = R.id.model_bannerView;
      BannerViewPager modelBannerView = (BannerViewPager) rootView.findViewById(id);
      if (modelBannerView == null) {
        break missingId;
      }

      id = R.id.rcy_model;
      RecyclerView rcyModel = (RecyclerView) rootView.findViewById(id);
      if (rcyModel == null) {
        break missingId;
      }

      id = R.id.rcy_slice;
      RecyclerView rcySlice = (RecyclerView) rootView.findViewById(id);
      if (rcySlice == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = (Space) rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_about_recommend;
      AppCompatTextView tvAboutRecommend = (AppCompatTextView) rootView.findViewById(id);
      if (tvAboutRecommend == null) {
        break missingId;
      }

      id = R.id.tv_banner_num;
      AppCompatTextView tvBannerNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvBannerNum == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      AppCompatTextView tvCopyright = (AppCompatTextView) rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_copyright_type;
      AppCompatTextView tvCopyrightType = (AppCompatTextView) rootView.findViewById(id);
      if (tvCopyrightType == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = (AppCompatTextView) rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_link_original;
      AppCompatTextView tvLinkOriginal = (AppCompatTextView) rootView.findViewById(id);
      if (tvLinkOriginal == null) {
        break missingId;
      }

      id = R.id.tv_model;
      AppCompatTextView tvModel = (AppCompatTextView) rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_model_all;
      AppCompatTextView tvModelAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelAll == null) {
        break missingId;
      }

      id = R.id.tv_model_file_num;
      AppCompatTextView tvModelFileNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelFileNum == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      AppCompatTextView tvModelName = (AppCompatTextView) rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_share_model;
      AppCompatTextView tvShareModel = (AppCompatTextView) rootView.findViewById(id);
      if (tvShareModel == null) {
        break missingId;
      }

      id = R.id.tv_slice;
      AppCompatTextView tvSlice = (AppCompatTextView) rootView.findViewById(id);
      if (tvSlice == null) {
        break missingId;
      }

      id = R.id.tv_slice_all;
      AppCompatTextView tvSliceAll = (AppCompatTextView) rootView.findViewById(id);
      if (tvSliceAll == null) {
        break missingId;
      }

      id = R.id.tv_slice_file_num;
      AppCompatTextView tvSliceFileNum = (AppCompatTextView) rootView.findViewById(id);
      if (tvSliceFileNum == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required child was found.
      id = R.id.tv_time;
      AppCompatTextView tvTime = (AppCompatTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens only here, after all lookups; a root of any
      // other type passes every check above and then throws ClassCastException.
      return new SearchLayoutDetailsCnPartBinding((LinearLayout) rootView, chipGroup, ctlLike,
          ctlRecommend, ctlSliceInfo, expandText, groupCopyright, groupLabel, groupLink, groupModel,
          groupSlice, ivArrowRight, ivArrowRightFour, ivArrowRightThree, ivBgCopyright, ivBgExpand,
          ivBgModel, ivBgOne, ivCopyrightIcon, ivIndexFour, ivIndexOne, ivIndexTag, ivIndexThree,
          ivIndexTwo, ivLikeIcon, ivModelLine, ivQuestion, ivSliceInfo, ivSliceInfoClose,
          modelBannerView, rcyModel, rcySlice, space, tvAboutRecommend, tvBannerNum, tvCopyright,
          tvCopyrightType, tvLabel, tvLikeNum, tvLinkOriginal, tvModel, tvModelAll, tvModelFileNum,
          tvModelName, tvShareModel, tvSlice, tvSliceAll, tvSliceFileNum, tvTime);
    }
    // getResourceName turns the stored id into its package:type/entry name, so if R.id.tv_label
    // were missing, the message would end with that resource's entry, id/tv_label.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, keeps bind's @NonNull result promise, and no
    // partly filled binding is ever built.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
