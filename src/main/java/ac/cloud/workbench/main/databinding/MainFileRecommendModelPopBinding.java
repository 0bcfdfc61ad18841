/*
 * Binds the main_file_recommend_model_pop layout to an object that exposes its root
 * ConstraintLayout and seven more views, including the RecyclerView rcy, the header ctlTop and the
 * text views tvTitle and tvGoToSearchModel. Either inflate overload inflates the layout and passes
 * the result to bind, and bind can also be called on a view inflated elsewhere. Lookups run in the
 * order of the constructor's parameters. The first one that returns null ends the block and
 * becomes a NullPointerException naming that id, so a partly filled binding is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class MainFileRecommendModelPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ctlTop;

  @NonNull
  public final AppCompatImageView ivCycle;

  @NonNull
  public final AppCompatImageView ivTop;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final AppCompatTextView tvGoToSearchModel;

  @NonNull
  public final AppCompatTextView tvTitle;

  public MainFileRecommendModelPopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ctlTop, @NonNull AppCompatImageView ivCycle,
      @NonNull AppCompatImageView ivTop, @NonNull LinearLayout llExchange,
      @NonNull RecyclerView rcy, @NonNull AppCompatTextView tvGoToSearchModel,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ctlTop = ctlTop;
    this.ivCycle = ivCycle;
    this.ivTop = ivTop;
    this.llExchange = llExchange;
    this.rcy = rcy;
    this.tvGoToSearchModel = tvGoToSearchModel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFileRecommendModelPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFileRecommendModelPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView attaches the same view the inflater would, but
    // the returned value stays the layout root rather than the parent.
    View root = inflater.inflate(R.layout.main_file_recommend_model_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFileRecommendModelPopBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the absent view; a view
    // that is present but of another class fails its cast with ClassCastException.
    missingId: {
      id = R.id.ctl_top;
      ConstraintLayout ctlTop = (ConstraintLayout) rootView.findViewById(id);
      if (ctlTop == null) {
        break missingId;
      }

      id = R.id.iv_cycle;
      AppCompatImageView ivCycle = (AppCompatImageView) rootView.findViewById(id);
      if (ivCycle == null) {
        break missingId;
      }

      id = R.id.iv_top;
      AppCompatImageView ivTop = (AppCompatImageView) rootView.findViewById(id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = (LinearLayout) rootView.findViewById(id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = (RecyclerView) rootView.findViewById(id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_go_to_search_model;
      AppCompatTextView tvGoToSearchModel = (AppCompatTextView) rootView.findViewById(id);
      if (tvGoToSearchModel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a ConstraintLayout fails here
      // with ClassCastException, after all child lookups have passed.
      return new MainFileRecommendModelPopBinding((ConstraintLayout) rootView, ctlTop, ivCycle,
          ivTop, llExchange, rcy, tvGoToSearchModel, tvTitle);
    }
    // Resolving the name uses the root's Resources; an id those resources do not know would make
    // getResourceName throw its own exception before the message is built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
