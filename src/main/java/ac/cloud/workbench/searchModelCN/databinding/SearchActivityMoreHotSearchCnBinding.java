/*
 * Binds the search_activity_more_hot_search_cn layout, including an included toolbar exposed as
 * its own CommonToolbarBinding rather than as a raw view. bind resolves the child views in order
 * and wraps the toolbar view in the nested binding partway through. It then builds the holder, or
 * throws naming the first missing ID.
 */
package ac.cloud.workbench.searchModelCN.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.searchModelCN.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SearchActivityMoreHotSearchCnBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the nested binding built from the toolbar view, not the view itself; its root is reached
   * through that binding.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvRecord;

  public SearchActivityMoreHotSearchCnBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecord, @NonNull AppCompatImageView line,
      @NonNull RecyclerView recyclerView, @NonNull CommonToolbarBinding toolbar,
      @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
    this.ivRecord = ivRecord;
    this.line = line;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchActivityMoreHotSearchCnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMoreHotSearchCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call never attaches, so attachToParent alone decides the addView below. Passing
    // true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_activity_more_hot_search_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMoreHotSearchCnBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv_record;
      AppCompatImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.line;
      AppCompatImageView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because it only serves as input to
      // CommonToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_record is checked, so any exception from the nested bind comes out
      // ahead of a report about a missing tv_record.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The unchecked cast requires the root of the layout to be a ConstraintLayout.
      return new SearchActivityMoreHotSearchCnBinding((ConstraintLayout) rootView, ivRecord, line,
          recyclerView, binding_toolbar, tvRecord);
    }
    // id holds the ID of the step that broke out. For example, if iv_record, line and recyclerView
    // are found but the toolbar is not, the message names the toolbar ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
