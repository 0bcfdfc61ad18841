/*
 * Binds the search_activity_more_record_cn layout: a ConstraintLayout root with three image views,
 * a RecyclerView, a text view and an included toolbar. The toolbar is exposed as a nested
 * CommonToolbarBinding. bind runs the lookups in a fixed order, builds the toolbar binding as soon
 * as its view is found, and ends either with a finished holder or with an exception naming the
 * first absent ID.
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

public final class SearchActivityMoreRecordCnBinding implements ViewBinding {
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

  /**
   * A nested binding built from the toolbar view inside bind, so its views are reached through
   * this field rather than through rootView.
   */
  @NonNull
  public final CommonToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvRecord;

  /**
   * Nothing is checked here. When called directly instead of through bind, the caller is
   * responsible for passing non-null views from one hierarchy in this parameter order.
   */
  public SearchActivityMoreRecordCnBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchActivityMoreRecordCnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchActivityMoreRecordCnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is left to the flag check. A true flag
    // with a null parent fails in addView.
    View root = inflater.inflate(R.layout.search_activity_more_record_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchActivityMoreRecordCnBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the ID of the missing view.
    int id;
    missingId: {
      id = R.id.iv_delete_record;
      // The delete-record image is looked up first, so if it is absent the error names it even
      // when other views are also missing.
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
      // Looked up as a generic View since it is only handed to the nested binding's bind method.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // This happens before tv_record is checked, so an exception thrown while binding the
      // toolbar's children propagates before any missing tv_record could be reported.
      CommonToolbarBinding binding_toolbar = CommonToolbarBinding.bind(toolbar);

      id = R.id.tv_record;
      AppCompatTextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed. The cast throws a ClassCastException
      // if the root is not a ConstraintLayout.
      return new SearchActivityMoreRecordCnBinding((ConstraintLayout) rootView, ivDeleteRecord,
          ivRecord, line, recyclerView, binding_toolbar, tvRecord);
    }
    // Example: if every view through recyclerView and the toolbar is found but tv_record is not,
    // id equals R.id.tv_record and the message ends with its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
