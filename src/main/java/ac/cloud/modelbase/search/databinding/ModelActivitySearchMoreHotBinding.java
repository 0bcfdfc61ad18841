/*
 * Wraps the model_activity_search_more_hot layout: a ConstraintLayout root holding an image view,
 * a text view and a RecyclerView. inflate creates and optionally attaches the root, then calls
 * bind. bind finds the three children by id and builds the binding, or throws a
 * NullPointerException naming the first id not found.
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

public final class ModelActivitySearchMoreHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvRecord;

  public ModelActivitySearchMoreHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRecord, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvRecord) {
    this.rootView = rootView;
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
  public static ModelActivitySearchMoreHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelActivitySearchMoreHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.model_activity_search_more_hot, parent, false);
    // parent is marked @Nullable, but this branch calls it directly, so attachToParent must be
    // false whenever parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelActivitySearchMoreHotBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_record, recyclerView, tv_record, and the message reports
    // whichever is missing first in that order.
    missingId: {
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

      return new ModelActivitySearchMoreHotBinding((ConstraintLayout) rootView, ivRecord,
          recyclerView, tvRecord);
    }
    // This line is reached only through a break, so id is the missing view's id and
    // getResourceName resolves it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
