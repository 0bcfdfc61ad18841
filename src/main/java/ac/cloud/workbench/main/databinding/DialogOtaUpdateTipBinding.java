/*
 * Binds the dialog_ota_update_tip layout to typed fields for a close icon, two LinearLayout
 * sections and six text views. Control runs from either inflate overload into bind, which looks up
 * each of the nine child IDs in a fixed order and then builds the binding. The constructor is also
 * public, so a caller can assemble a binding from views it already holds. No state is shared
 * between bindings; each call to inflate or bind yields a new instance over its own view tree.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOtaUpdateTipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layoutUpdateContent;

  @NonNull
  public final LinearLayout layoutVersion;

  @NonNull
  public final AppCompatTextView tvContentTitle;

  @NonNull
  public final AppCompatTextView tvCurrentVersion;

  @NonNull
  public final AppCompatTextView tvLatestVersion;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUpdateContent;

  @NonNull
  public final AppCompatTextView tvUpdateTip;

  public DialogOtaUpdateTipBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull LinearLayout layoutUpdateContent,
      @NonNull LinearLayout layoutVersion, @NonNull AppCompatTextView tvContentTitle,
      @NonNull AppCompatTextView tvCurrentVersion, @NonNull AppCompatTextView tvLatestVersion,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUpdateContent,
      @NonNull AppCompatTextView tvUpdateTip) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutUpdateContent = layoutUpdateContent;
    this.layoutVersion = layoutVersion;
    this.tvContentTitle = tvContentTitle;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvLatestVersion = tvLatestVersion;
    this.tvTitle = tvTitle;
    this.tvUpdateContent = tvUpdateContent;
    this.tvUpdateTip = tvUpdateTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOtaUpdateTipBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root unattached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOtaUpdateTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the parent is used only to build layout
    // params, and the add is done by hand. When attaching, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_ota_update_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOtaUpdateTipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path. Only a full run of all nine lookups reaches the return.
    missingId: {
      id = R.id.iv_close;
      // findChildViewById is generic, so the result is cast to the variable's type; a view with
      // this ID but of another class throws ClassCastException rather than returning null.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_update_content;
      LinearLayout layoutUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateContent == null) {
        break missingId;
      }

      id = R.id.layout_version;
      LinearLayout layoutVersion = ViewBindings.findChildViewById(rootView, id);
      if (layoutVersion == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      AppCompatTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      AppCompatTextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_latest_version;
      AppCompatTextView tvLatestVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvLatestVersion == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_content;
      AppCompatTextView tvUpdateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateContent == null) {
        break missingId;
      }

      id = R.id.tv_update_tip;
      AppCompatTextView tvUpdateTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTip == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout.
      return new DialogOtaUpdateTipBinding((LinearLayout) rootView, ivClose, layoutUpdateContent,
          layoutVersion, tvContentTitle, tvCurrentVersion, tvLatestVersion, tvTitle,
          tvUpdateContent, tvUpdateTip);
    }
    // For example, if every view up to tv_title is present but tv_update_content is missing, id
    // equals R.id.tv_update_content here. getResourceName turns it into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
