/*
 * Binds a card whose root is a MaterialCardView holding a Guideline, an image view, six text views
 * and a background view. inflate builds the card and calls bind. bind finds the nine children by
 * id in field order and passes them to the constructor. The first absent id ends the lookups with
 * a NullPointerException naming it, so an instance from bind has every field set.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

public final class ItemModelContestBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, as getRoot is, so callers can use card methods without a cast.
   */
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imgContest;

  @NonNull
  public final AppCompatTextView txtContextContent;

  @NonNull
  public final AppCompatTextView txtContextStatus;

  @NonNull
  public final AppCompatTextView txtContextTime;

  @NonNull
  public final AppCompatTextView txtContextTitle;

  @NonNull
  public final AppCompatTextView txtContextViewCount;

  @NonNull
  public final AppCompatTextView txtContextWorksCount;

  @NonNull
  public final View viewDetailsBg;

  /**
   * Takes views by position, and six of them share the AppCompatTextView type, so swapped
   * arguments would compile and bind the wrong text views.
   */
  public ItemModelContestBinding(@NonNull MaterialCardView rootView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView imgContest, @NonNull AppCompatTextView txtContextContent,
      @NonNull AppCompatTextView txtContextStatus, @NonNull AppCompatTextView txtContextTime,
      @NonNull AppCompatTextView txtContextTitle, @NonNull AppCompatTextView txtContextViewCount,
      @NonNull AppCompatTextView txtContextWorksCount, @NonNull View viewDetailsBg) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.imgContest = imgContest;
    this.txtContextContent = txtContextContent;
    this.txtContextStatus = txtContextStatus;
    this.txtContextTime = txtContextTime;
    this.txtContextTitle = txtContextTitle;
    this.txtContextViewCount = txtContextViewCount;
    this.txtContextWorksCount = txtContextWorksCount;
    this.viewDetailsBg = viewDetailsBg;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelContestBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the card root rather than the parent; bind casts it
    // to MaterialCardView.
    View root = inflater.inflate(R.layout.item_model_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelContestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.guideline;
      // A Guideline is a ConstraintLayout helper that positions other views but is not drawn; it
      // is still required, so removing it from the layout makes bind fail.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.img_contest;
      AppCompatImageView imgContest = ViewBindings.findChildViewById(rootView, id);
      if (imgContest == null) {
        break missingId;
      }

      id = R.id.txt_context_content;
      AppCompatTextView txtContextContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContextContent == null) {
        break missingId;
      }

      id = R.id.txt_context_status;
      AppCompatTextView txtContextStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtContextStatus == null) {
        break missingId;
      }

      id = R.id.txt_context_time;
      AppCompatTextView txtContextTime = ViewBindings.findChildViewById(rootView, id);
      if (txtContextTime == null) {
        break missingId;
      }

      id = R.id.txt_context_title;
      AppCompatTextView txtContextTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtContextTitle == null) {
        break missingId;
      }

      id = R.id.txt_context_view_count;
      AppCompatTextView txtContextViewCount = ViewBindings.findChildViewById(rootView, id);
      if (txtContextViewCount == null) {
        break missingId;
      }

      id = R.id.txt_context_works_count;
      AppCompatTextView txtContextWorksCount = ViewBindings.findChildViewById(rootView, id);
      if (txtContextWorksCount == null) {
        break missingId;
      }

      id = R.id.view_details_bg;
      View viewDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (viewDetailsBg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a MaterialCardView,
      // and that only happens after all nine lookups have passed.
      return new ItemModelContestBinding((MaterialCardView) rootView, guideline, imgContest,
          txtContextContent, txtContextStatus, txtContextTime, txtContextTitle,
          txtContextViewCount, txtContextWorksCount, viewDetailsBg);
    }
    // Example: a layout without txt_context_time makes the block exit with id set to
    // R.id.txt_context_time, and the four later lookups are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
