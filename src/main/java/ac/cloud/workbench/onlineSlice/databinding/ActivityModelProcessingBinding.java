/*
 * Holds typed references to the child views of the activity_model_processing layout, so callers
 * can use fields instead of repeated findViewById calls. Both inflate overloads create the view
 * tree and pass its root to bind. bind looks up each required child by id, and builds the two
 * included sub-layouts through their own binding classes. It returns an instance only when every
 * lookup succeeds, and otherwise throws with the resource name of the first missing id. Once
 * constructed, the instance only hands out the stored references.
 */
package ac.cloud.workbench.onlineSlice.databinding;

import ac.cloud.workbench.onlineSlice.R;
import ac.cloud.workbench.onlineSlice.surface.EglView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityModelProcessingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EglView containerView;

  @NonNull
  public final ImageView goBack;

  /**
   * Wraps the view found under R.id.include_hollow, so its own children are reached through
   * hollowConfig and not through fields here.
   */
  @NonNull
  public final LayoutHollowConfigBinding hollowConfig;

  /**
   * Built the same way as hollowConfig, from the view found under R.id.include_shell.
   */
  @NonNull
  public final LayoutShellConfigBinding shellConfig;

  @NonNull
  public final AppCompatImageView hollowNext;

  @NonNull
  public final AppCompatImageView hollowPre;

  @NonNull
  public final FrameLayout allParamLayout;

  @NonNull
  public final LinearLayout hollowOperateLayout;

  @NonNull
  public final LinearLayout loadingLayout;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView modelReset;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView hollowNumText;

  /**
   * Stores each argument as given without checking it, so the non-null guarantee on the fields
   * comes from bind, which calls this only after every lookup has returned a view.
   */
  public ActivityModelProcessingBinding(@NonNull RelativeLayout rootView,
      @NonNull EglView containerView, @NonNull ImageView goBack,
      @NonNull LayoutHollowConfigBinding hollowConfig, @NonNull LayoutShellConfigBinding shellConfig,
      @NonNull AppCompatImageView hollowNext, @NonNull AppCompatImageView hollowPre,
      @NonNull FrameLayout allParamLayout, @NonNull LinearLayout hollowOperateLayout,
      @NonNull LinearLayout loadingLayout, @NonNull TextView loadingText,
      @NonNull TextView modelReset, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView hollowNumText) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.goBack = goBack;
    this.hollowConfig = hollowConfig;
    this.shellConfig = shellConfig;
    this.hollowNext = hollowNext;
    this.hollowPre = hollowPre;
    this.allParamLayout = allParamLayout;
    this.hollowOperateLayout = hollowOperateLayout;
    this.loadingLayout = loadingLayout;
    this.loadingText = loadingText;
    this.modelReset = modelReset;
    this.progressBar = progressBar;
    this.hollowNumText = hollowNumText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Narrows the ViewBinding return type to RelativeLayout, matching the cast made in bind.
    return rootView;
  }

  @NonNull
  public static ActivityModelProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no LayoutParams from a parent; the caller
    // attaches it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModelProcessingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies LayoutParams, and
    // attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_model_processing, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModelProcessingBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one breaks out with its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it still names the view that failed.
      id = R.id.containerView;
      EglView containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.include_hollow;
      View includeHollow = ViewBindings.findChildViewById(rootView, id);
      if (includeHollow == null) {
        break missingId;
      }
      // The nested bind can throw for a missing child of its own, which stops this method before
      // any later lookup runs.
      LayoutHollowConfigBinding hollowConfig = LayoutHollowConfigBinding.bind(includeHollow);

      id = R.id.include_shell;
      View includeShell = ViewBindings.findChildViewById(rootView, id);
      if (includeShell == null) {
        break missingId;
      }
      LayoutShellConfigBinding shellConfig = LayoutShellConfigBinding.bind(includeShell);

      id = R.id.iv_hollow_next;
      AppCompatImageView hollowNext = ViewBindings.findChildViewById(rootView, id);
      if (hollowNext == null) {
        break missingId;
      }

      id = R.id.iv_hollow_pre;
      AppCompatImageView hollowPre = ViewBindings.findChildViewById(rootView, id);
      if (hollowPre == null) {
        break missingId;
      }

      id = R.id.layoutAllParam;
      FrameLayout allParamLayout = ViewBindings.findChildViewById(rootView, id);
      if (allParamLayout == null) {
        break missingId;
      }

      id = R.id.layout_hollow_operate;
      LinearLayout hollowOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (hollowOperateLayout == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.model_reset;
      TextView modelReset = ViewBindings.findChildViewById(rootView, id);
      if (modelReset == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_hollow_num;
      TextView hollowNumText = ViewBindings.findChildViewById(rootView, id);
      if (hollowNumText == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other type fails this cast with a
      // ClassCastException, even when all children were found.
      return new ActivityModelProcessingBinding((RelativeLayout) rootView, containerView, goBack,
          hollowConfig, shellConfig, hollowNext, hollowPre, allParamLayout, hollowOperateLayout,
          loadingLayout, loadingText, modelReset, progressBar, hollowNumText);
    }
    // For example, if go_back is absent, id still holds R.id.go_back, and the exception message
    // ends with a name of the form package:id/go_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
