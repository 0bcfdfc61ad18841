/*
 * Binds the model-base fragment layout, whose root is a VerticalSwipeRefreshLayout, to typed
 * fields for its app bar, chip group, search row, loading and error panels, indicator and
 * ViewPager2. inflate builds the tree and passes its root to bind. bind looks up each required
 * child by id in a fixed order and throws a NullPointerException naming the first absent id. The
 * included hot-topic view is found like any other child and then bound through
 * IncludeModelBaseHotTopicLayoutBinding.bind, so the holder keeps that nested binding rather than
 * a raw View. The root appears twice, as rootView and refreshLayout.
 */
package ac.cloud.modelbase.model.databinding;

import ac.cloud.uikit.VerticalSwipeRefreshLayout;
import ac.cloud.modelbase.model.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.ChipGroup;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class MainFragmentModelBaseBinding implements ViewBinding {
  @NonNull
  public final VerticalSwipeRefreshLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatButton btRetry;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final NestedScrollView clError;

  @NonNull
  public final NestedScrollView clLoading;

  @NonNull
  public final ConstraintLayout constContent;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Nested binding for the include; its own children are reached through it, e.g.
   * hotTopicLayout.tvMore.
   */
  @NonNull
  public final IncludeModelBaseHotTopicLayoutBinding hotTopicLayout;

  @NonNull
  public final AppCompatImageView ivErrorIcon;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final AppCompatImageView ivSearchIconInline;

  @NonNull
  public final LinearLayout llGlobal;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Same object as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final VerticalSwipeRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final TextView tvErrorMsg;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final AppCompatTextView tvSearch;

  @NonNull
  public final AppCompatTextView tvTotalNum;

  @NonNull
  public final ViewPager2 viewpager2;

  /**
   * bind passes these arguments by position, and several share a type (three AppCompatImageView,
   * two NestedScrollView), so swapped arguments would still compile; keep this order in step with
   * bind.
   */
  public MainFragmentModelBaseBinding(@NonNull VerticalSwipeRefreshLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull AppCompatButton btRetry,
      @NonNull ChipGroup chipGroup, @NonNull NestedScrollView clError,
      @NonNull NestedScrollView clLoading, @NonNull ConstraintLayout constContent,
      @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull IncludeModelBaseHotTopicLayoutBinding hotTopicLayout,
      @NonNull AppCompatImageView ivErrorIcon, @NonNull AppCompatImageView ivSearchIcon,
      @NonNull AppCompatImageView ivSearchIconInline, @NonNull LinearLayout llGlobal,
      @NonNull LinearLayout llTop, @NonNull MagicIndicator magicIndicator,
      @NonNull ProgressBar progressBar, @NonNull VerticalSwipeRefreshLayout refreshLayout,
      @NonNull AppCompatTextView title, @NonNull TextView tvErrorMsg,
      @NonNull TextView tvLoadingMsg, @NonNull AppCompatTextView tvSearch,
      @NonNull AppCompatTextView tvTotalNum, @NonNull ViewPager2 viewpager2) {
    // Only stores references; no view state is read or changed during construction.
    this.rootView = rootView;
    this.appbar = appbar;
    this.btRetry = btRetry;
    this.chipGroup = chipGroup;
    this.clError = clError;
    this.clLoading = clLoading;
    this.constContent = constContent;
    this.coordinatorLayout = coordinatorLayout;
    this.hotTopicLayout = hotTopicLayout;
    this.ivErrorIcon = ivErrorIcon;
    this.ivSearchIcon = ivSearchIcon;
    this.ivSearchIconInline = ivSearchIconInline;
    this.llGlobal = llGlobal;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.refreshLayout = refreshLayout;
    this.title = title;
    this.tvErrorMsg = tvErrorMsg;
    this.tvLoadingMsg = tvLoadingMsg;
    this.tvSearch = tvSearch;
    this.tvTotalNum = tvTotalNum;
    this.viewpager2 = viewpager2;
  }

  @Override
  @NonNull
  public VerticalSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentModelBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentModelBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes parent supply only layout params; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.main_fragment_model_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentModelBaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    // Every check below runs in order and each break skips the rest, so one call reports at most
    // one missing id even when several children are absent.
    missingId: {
      id = R.id.appbar;
      // findChildViewById walks the descendants of rootView, not rootView itself, and yields null
      // when none carries the id.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bt_retry;
      AppCompatButton btRetry = ViewBindings.findChildViewById(rootView, id);
      if (btRetry == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.cl_error;
      // The declared type of each local sets the generic return of findChildViewById, so a found
      // view of another class throws ClassCastException at the assignment instead of breaking out.
      NestedScrollView clError = ViewBindings.findChildViewById(rootView, id);
      if (clError == null) {
        break missingId;
      }

      id = R.id.cl_loading;
      NestedScrollView clLoading = ViewBindings.findChildViewById(rootView, id);
      if (clLoading == null) {
        break missingId;
      }

      id = R.id.const_content;
      ConstraintLayout constContent = ViewBindings.findChildViewById(rootView, id);
      if (constContent == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.hot_topic_layout;
      // Fetched as a plain View because only its id matters here; its typed children come from the
      // nested bind that follows.
      View hotTopicLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotTopicLayout == null) {
        break missingId;
      }
      // Runs the include's own checks: a child absent inside it throws from that bind with the
      // inner id's name, not through missingId below, and a root there that is not a
      // ConstraintLayout throws ClassCastException.
      IncludeModelBaseHotTopicLayoutBinding binding_hotTopicLayout = IncludeModelBaseHotTopicLayoutBinding.bind(hotTopicLayout);

      id = R.id.iv_error_icon;
      AppCompatImageView ivErrorIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.iv_search_icon_inline;
      AppCompatImageView ivSearchIconInline = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIconInline == null) {
        break missingId;
      }

      id = R.id.ll_global;
      LinearLayout llGlobal = ViewBindings.findChildViewById(rootView, id);
      if (llGlobal == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Not a lookup: refreshLayout is the root itself, so this cast throws ClassCastException for
      // a root of another type, but only after the fifteen lookups above succeed.
      VerticalSwipeRefreshLayout refreshLayout = (VerticalSwipeRefreshLayout) rootView;

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_error_msg;
      TextView tvErrorMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMsg == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      id = R.id.tv_search;
      AppCompatTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_total_num;
      AppCompatTextView tvTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalNum == null) {
        break missingId;
      }

      id = R.id.viewpager2;
      // Last lookup; only when it returns non-null does control reach the constructor.
      ViewPager2 viewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewpager2 == null) {
        break missingId;
      }

      // This root cast repeats the one made for refreshLayout, so both fields hold the same view.
      return new MainFragmentModelBaseBinding((VerticalSwipeRefreshLayout) rootView, appbar,
          btRetry, chipGroup, clError, clLoading, constContent, coordinatorLayout,
          binding_hotTopicLayout, ivErrorIcon, ivSearchIcon, ivSearchIconInline, llGlobal, llTop,
          magicIndicator, progressBar, refreshLayout, title, tvErrorMsg, tvLoadingMsg, tvSearch,
          tvTotalNum, viewpager2);
    }
    // Example: if the layout lacked tv_search, every lookup through tv_loading_msg passes, id is
    // R.id.tv_search, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
