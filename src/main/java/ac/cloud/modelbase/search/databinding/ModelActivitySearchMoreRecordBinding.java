/*
 * Gives typed access to the model_activity_search_more_record layout. It uses the same image,
 * RecyclerView and text ids as the more-hot layout but adds a delete image view. Callers get an
 * instance from inflate, which builds the view tree and forwards its root to bind, or from bind on
 * an existing root. bind either returns a binding whose root and four child fields are all set, or
 * throws.
 */
package ac.cloud.modelbase.search.databinding;

import ac.cloud.modelbase.search.R;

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
import androidx.viewbinding.ViewBindings;

public final class ModelActivitySearchMoreRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivDeleteRecord;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRecord;

  public ModelActivitySearchMoreRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivDeleteRecord, @NonNull AppCompatImageView ivRecord,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
    this.ivDeleteRecord = ivDeleteRecord;
    this.ivRecord = ivRecord;
    this.recyclerView = recyclerView;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelActivitySearchMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelActivitySearchMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_activity_search_more_record, parent, false);
    // Attaching after inflation keeps the inflate call returning the layout root, whereas passing
    // true to inflate would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelActivitySearchMoreRecordBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in fixed order, starting with iv_delete_record. For example, if only
    // recyclerView is missing, the first two succeed, the third breaks out, and the exception
    // names recyclerView.
    missingId: {
      id = R.id.iv_delete_record;
      AppCompatImageView ivDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteRecord == null) {
        break missingId;
      }

      id = R.id.iv_record;
      AppCompatImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_record;
      AppCompatTextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root cast requires a
      // ConstraintLayout.
      return new ModelActivitySearchMoreRecordBinding((ConstraintLayout) rootView, ivDeleteRecord,
          ivRecord, recyclerView, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
