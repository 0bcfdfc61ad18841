/*
 * Binds a comment row of fourteen child views under one ConstraintLayout: a circular image, a
 * rating bar, a comment image view, a like view, a Group, a nested ConstraintLayout, two image
 * views and six text views. inflate builds the tree and passes it to bind. bind resolves the
 * children by id in alphabetical id order and passes them with the root to the constructor. Any
 * missing child stops bind with a NullPointerException naming it, so every field of an instance
 * built by bind refers to a view in that tree.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.common.glide.widget.CircleImageView;
import ac.cloud.modelbase.model.R;
import ac.cloud.modelbase.model.view.CommentLikeView;
import ac.cloud.modelbase.model.view.ModelDetailCommentImgView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.BaseRatingBar;

public final class ItemModelCommentListLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ModelDetailCommentImgView commentImgView;

  @NonNull
  public final CircleImageView cvUserHead;

  @NonNull
  public final Group groupLikeComment;

  @NonNull
  public final AppCompatImageView ivComment;

  @NonNull
  public final AppCompatImageView ivReportMore;

  @NonNull
  public final CommentLikeView likeView;

  @NonNull
  public final ConstraintLayout llLikeDownload;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCommentContent;

  @NonNull
  public final AppCompatTextView tvNetEmail;

  @NonNull
  public final AppCompatTextView tvNetName;

  @NonNull
  public final AppCompatTextView tvReplyingTo;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Fifteen views are taken by position and six share the AppCompatTextView type, so swapping two
   * text arguments compiles but binds the wrong views; the call in bind gives the order to keep.
   */
  public ItemModelCommentListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ModelDetailCommentImgView commentImgView, @NonNull CircleImageView cvUserHead,
      @NonNull Group groupLikeComment, @NonNull AppCompatImageView ivComment,
      @NonNull AppCompatImageView ivReportMore, @NonNull CommentLikeView likeView,
      @NonNull ConstraintLayout llLikeDownload, @NonNull BaseRatingBar ratingBar,
      @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCommentContent,
      @NonNull AppCompatTextView tvNetEmail, @NonNull AppCompatTextView tvNetName,
      @NonNull AppCompatTextView tvReplyingTo, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.commentImgView = commentImgView;
    this.cvUserHead = cvUserHead;
    this.groupLikeComment = groupLikeComment;
    this.ivComment = ivComment;
    this.ivReportMore = ivReportMore;
    this.likeView = likeView;
    this.llLikeDownload = llLikeDownload;
    this.ratingBar = ratingBar;
    this.tvAuthor = tvAuthor;
    this.tvCommentContent = tvCommentContent;
    this.tvNetEmail = tvNetEmail;
    this.tvNetName = tvNetName;
    this.tvReplyingTo = tvReplyingTo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent and no attach; the root then gets no container layout params
    // until it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelCommentListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater derive layout params while still
    // returning the layout root, which bind needs; the manual addView requires a non-null parent.
    View root = inflater.inflate(R.layout.item_model_comment_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelCommentListLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.comment_img_view;
      ModelDetailCommentImgView commentImgView = ViewBindings.findChildViewById(rootView, id);
      if (commentImgView == null) {
        break missingId;
      }

      id = R.id.cv_user_head;
      CircleImageView cvUserHead = ViewBindings.findChildViewById(rootView, id);
      if (cvUserHead == null) {
        break missingId;
      }

      id = R.id.group_like_comment;
      // Group is a ConstraintLayout helper that sets the visibility of the views it references; it
      // is still a view in the tree, so it is found like any other child.
      Group groupLikeComment = ViewBindings.findChildViewById(rootView, id);
      if (groupLikeComment == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      AppCompatImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_report_more;
      AppCompatImageView ivReportMore = ViewBindings.findChildViewById(rootView, id);
      if (ivReportMore == null) {
        break missingId;
      }

      id = R.id.like_view;
      CommentLikeView likeView = ViewBindings.findChildViewById(rootView, id);
      if (likeView == null) {
        break missingId;
      }

      id = R.id.ll_like_download;
      // The view under ll_like_download must be a ConstraintLayout, or this assignment throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout llLikeDownload = ViewBindings.findChildViewById(rootView, id);
      if (llLikeDownload == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      AppCompatTextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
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

      id = R.id.tv_replying_to;
      AppCompatTextView tvReplyingTo = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyingTo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Built only after all fourteen lookups pass; the root cast throws ClassCastException if the
      // inflated root is not a ConstraintLayout.
      return new ItemModelCommentListLayoutBinding((ConstraintLayout) rootView, commentImgView,
          cvUserHead, groupLikeComment, ivComment, ivReportMore, likeView, llLikeDownload,
          ratingBar, tvAuthor, tvCommentContent, tvNetEmail, tvNetName, tvReplyingTo, tvTime);
    }
    // Example: if the first thirteen lookups succeed and tv_time is missing, id was last set to
    // R.id.tv_time, so the message ends with that name; an earlier gap, such as iv_comment, hides
    // any later ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
