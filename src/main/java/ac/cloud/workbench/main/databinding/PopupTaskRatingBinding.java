/*
 * Binds the popup_task_rating layout under a ConstraintLayout root to final fields. These cover a
 * rating bar and its description, a model image and name, a comment field with a count text, a tag
 * flow layout, an image list, a scroll area, two cards and the cancel and submit buttons with
 * their container. inflate builds the layout and passes its root to bind. bind performs fifteen
 * child lookups in a fixed order and constructs the binding only if all succeed; otherwise it
 * throws a NullPointerException naming the first missing id. Unlike the two color popups, every
 * field except rootView comes from an id lookup.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.uikit.BaseFlowLayout;
import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.willy.ratingbar.BaseRatingBar;

public final class PopupTaskRatingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ConstraintLayout commentCard;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView ivModel;

  @NonNull
  public final NestedScrollView nsContent;

  @NonNull
  public final BaseRatingBar ratingBar;

  @NonNull
  public final ConstraintLayout ratingCard;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final BaseFlowLayout tagFlow;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvRatingDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor only stores references and does no checks; bind is the path that guarantees
   * every argument was found.
   */
  public PopupTaskRatingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull LinearLayout buttonLayout,
      @NonNull ConstraintLayout commentCard, @NonNull EditText etComment,
      @NonNull ImageView ivModel, @NonNull NestedScrollView nsContent,
      @NonNull BaseRatingBar ratingBar, @NonNull ConstraintLayout ratingCard,
      @NonNull RecyclerView rvImages, @NonNull BaseFlowLayout tagFlow, @NonNull TextView tvCount,
      @NonNull TextView tvModelName, @NonNull TextView tvRatingDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.buttonLayout = buttonLayout;
    this.commentCard = commentCard;
    this.etComment = etComment;
    this.ivModel = ivModel;
    this.nsContent = nsContent;
    this.ratingBar = ratingBar;
    this.ratingCard = ratingCard;
    this.rvImages = rvImages;
    this.tagFlow = tagFlow;
    this.tvCount = tvCount;
    this.tvModelName = tvModelName;
    this.tvRatingDesc = tvRatingDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupTaskRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupTaskRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself. The explicit
    // addView below then attaches it only on request, and a null parent with attachToParent true
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.popup_task_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupTaskRatingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Each lookup overwrites id before it runs, so after a break id names exactly the view that
    // was not found. For example, if ratingCard is absent while the eight lookups before it
    // succeed, id ends at R.id.ratingCard.
    missingId: {
      id = R.id.btnCancel;
      // The generic lookup is assigned to a typed local, so a view with this id but another class
      // fails with ClassCastException rather than being reported as missing.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.commentCard;
      ConstraintLayout commentCard = ViewBindings.findChildViewById(rootView, id);
      if (commentCard == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ivModel;
      ImageView ivModel = ViewBindings.findChildViewById(rootView, id);
      if (ivModel == null) {
        break missingId;
      }

      id = R.id.ns_content;
      NestedScrollView nsContent = ViewBindings.findChildViewById(rootView, id);
      if (nsContent == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      BaseRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingCard;
      ConstraintLayout ratingCard = ViewBindings.findChildViewById(rootView, id);
      if (ratingCard == null) {
        break missingId;
      }

      id = R.id.rvImages;
      RecyclerView rvImages = ViewBindings.findChildViewById(rootView, id);
      if (rvImages == null) {
        break missingId;
      }

      id = R.id.tagFlow;
      BaseFlowLayout tagFlow = ViewBindings.findChildViewById(rootView, id);
      if (tagFlow == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvModelName;
      TextView tvModelName = ViewBindings.findChildViewById(rootView, id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tvRatingDesc;
      TextView tvRatingDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen children are found, so a missing child is
      // reported before a wrong root type.
      return new PopupTaskRatingBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          buttonLayout, commentCard, etComment, ivModel, nsContent, ratingBar, ratingCard, rvImages,
          tagFlow, tvCount, tvModelName, tvRatingDesc, tvTitle);
    }
    // The resource name comes from the root's Resources; the id is always one of the R.id values
    // set above, never an unset value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
