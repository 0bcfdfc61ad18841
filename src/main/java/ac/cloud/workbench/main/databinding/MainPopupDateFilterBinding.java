/*
 * Gives typed access to the twelve child views of the main_popup_date_filter layout and to its
 * FrameLayout root. Callers either inflate the layout through one of the two inflate overloads,
 * both of which finish in bind, or call bind on a view tree they already have. bind looks up each
 * id in a fixed order and throws a NullPointerException naming the first id it cannot find. An
 * instance returned from bind therefore holds every view, and getRoot hands back the root for
 * display or attachment.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MainPopupDateFilterBinding implements ViewBinding {
  /**
   * The layout's outermost view, cast to FrameLayout in bind; getRoot returns this same reference.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView btnNextMonth;

  @NonNull
  public final ImageView btnPrevMonth;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout panelContent;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager, so
   * whoever uses this binding must supply them.
   */
  @NonNull
  public final RecyclerView rvMonthPager;

  @NonNull
  public final TextView tvBackToday;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final TextView tvMonthYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDimOverlay;

  /**
   * Stores the references as given without checking them; bind is the path that has already proven
   * each one non-null before calling this.
   */
  public MainPopupDateFilterBinding(@NonNull FrameLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ImageView btnNextMonth, @NonNull ImageView btnPrevMonth,
      @NonNull TextView btnReset, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout panelContent, @NonNull RecyclerView rvMonthPager,
      @NonNull TextView tvBackToday, @NonNull TextView tvHint, @NonNull TextView tvMonthYear,
      @NonNull TextView tvTitle, @NonNull View vDimOverlay) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnNextMonth = btnNextMonth;
    this.btnPrevMonth = btnPrevMonth;
    this.btnReset = btnReset;
    this.linearLayout = linearLayout;
    this.panelContent = panelContent;
    this.rvMonthPager = rvMonthPager;
    this.tvBackToday = tvBackToday;
    this.tvHint = tvHint;
    this.tvMonthYear = tvMonthYear;
    this.tvTitle = tvTitle;
    this.vDimOverlay = vDimOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static MainPopupDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainPopupDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // always false here and done by hand below.
    View root = inflater.inflate(R.layout.main_popup_date_filter, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainPopupDateFilterBinding bind(@NonNull View rootView) {
    // id always holds the last id looked up, so after a break it identifies the view that was
    // missing.
    int id;
    // Each lookup breaks out of this block on the first null, in the order written; if both tvHint
    // and tvTitle are absent, the error names tvHint because it is checked first.
    missingId: {
      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnNextMonth;
      ImageView btnNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnNextMonth == null) {
        break missingId;
      }

      id = R.id.btnPrevMonth;
      ImageView btnPrevMonth = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevMonth == null) {
        break missingId;
      }

      id = R.id.btnReset;
      TextView btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.panelContent;
      LinearLayout panelContent = ViewBindings.findChildViewById(rootView, id);
      if (panelContent == null) {
        break missingId;
      }

      id = R.id.rvMonthPager;
      RecyclerView rvMonthPager = ViewBindings.findChildViewById(rootView, id);
      if (rvMonthPager == null) {
        break missingId;
      }

      id = R.id.tvBackToday;
      TextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      id = R.id.tvHint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tvMonthYear;
      TextView tvMonthYear = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthYear == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vDimOverlay;
      View vDimOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vDimOverlay == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout,
      // even when every child was found.
      return new MainPopupDateFilterBinding((FrameLayout) rootView, btnConfirm, btnNextMonth,
          btnPrevMonth, btnReset, linearLayout, panelContent, rvMonthPager, tvBackToday, tvHint,
          tvMonthYear, tvTitle, vDimOverlay);
    }
    // Turns the numeric id into its resource name, so the exception message names the missing view
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
