/*
 * Binds the search_activity_more_hot_search layout: it keeps four of the views as typed fields and
 * wraps the toolbar view in a CommonToolbarBinding of its own. inflate creates the tree and hands
 * the root to bind. bind checks the IDs in a fixed order and ends with a NullPointerException at
 * the first one it cannot find.
 */
package ac.cloud.workbench.searchModelI18N.databinding;

import ac.cloud.common.databinding.CommonToolbarBinding;
import ac.cloud.workbench.searchModelI18N.R;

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

public final class SearchActivityMoreHotSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvRecord;

  public SearchActivityMoreHotSearchBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchActivityMoreHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMoreHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below, and needs a
    // parent that is not null.
    View root = inflater.inflate(R.layout.search_activity_more_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMoreHotSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // A break from inside this block lands on the exception code after it, with id left at the
    // failed lookup.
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
      // Found as a plain View because it only needs to be non-null before it goes to
      // CommonToolbarBinding.bind.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tv_record is looked up, so the toolbar's own child lookups happen first.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      return new SearchActivityMoreHotSearchBinding((ConstraintLayout) rootView, ivRecord, line,
          recyclerView, binding_toolbar, tvRecord);
    }
    // For example, a missing tv_record yields a message ending in id/tv_record.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
