/*
 * Binds the search_activity_more_record layout, following the pattern of the hot-search screen
 * plus one more image view, ivDeleteRecord, which is looked up first. inflate builds the tree and
 * passes its root to bind. bind finds each view by ID, wraps the toolbar view in a
 * CommonToolbarBinding, and builds the object only when every lookup has succeeded. The first
 * absent ID ends bind with a NullPointerException naming that resource.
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

public final class SearchActivityMoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteRecord;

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

  public SearchActivityMoreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteRecord, @NonNull AppCompatImageView ivRecord,
      @NonNull AppCompatImageView line, @NonNull RecyclerView recyclerView,
      @NonNull CommonToolbarBinding toolbar, @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
    this.ivDeleteRecord = ivDeleteRecord;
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
  public static SearchActivityMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the root is
    // attached once. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.search_activity_more_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMoreRecordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID goes into the exception.
    int id;
    // Lookups run in declaration order. If both iv_delete_record and line are absent, the message
    // names iv_delete_record, because it is checked first.
    missingId: {
      id = R.id.iv_delete_record;
      AppCompatImageView ivDeleteRecord = rootView.findViewById(id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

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
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Binds the toolbar's own children at this point, before the last lookup for tv_record.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast needs the root passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException here, after all lookups have passed.
      return new SearchActivityMoreRecordBinding((ConstraintLayout) rootView, ivDeleteRecord,
          ivRecord, line, recyclerView, binding_toolbar, tvRecord);
    }
    // Runs only after a break, so id is never left unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
