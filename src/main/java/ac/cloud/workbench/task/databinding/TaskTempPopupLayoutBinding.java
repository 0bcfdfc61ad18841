/*
 * Binds the target temperature popup: a title and tips text, an editable temperature field with
 * plus and reduce buttons, a row layout, a target temperature label, and cancel and confirm text
 * views. Inflate builds the tree and defers to bind, which resolves the nine children one by one
 * in declaration order and throws on the first one absent. Only a fully resolved set reaches the
 * constructor, so every field of a returned holder is set.
 */
package ac.cloud.workbench.task.databinding;

import ac.cloud.workbench.task.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TaskTempPopupLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutTemp;

  @NonNull
  public final Button plus;

  @NonNull
  public final Button reduce;

  @NonNull
  public final AppCompatTextView targetTemp;

  @NonNull
  public final AppCompatEditText tempEdit;

  @NonNull
  public final AppCompatTextView tips;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final AppCompatTextView title;

  public TaskTempPopupLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutTemp, @NonNull Button plus, @NonNull Button reduce,
      @NonNull AppCompatTextView targetTemp, @NonNull AppCompatEditText tempEdit,
      @NonNull AppCompatTextView tips, @NonNull TextView cancel, @NonNull TextView confirm,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.layoutTemp = layoutTemp;
    this.plus = plus;
    this.reduce = reduce;
    this.targetTemp = targetTemp;
    this.tempEdit = tempEdit;
    this.tips = tips;
    this.cancel = cancel;
    this.confirm = confirm;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskTempPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskTempPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached so the returned view is the popup root; it is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.task_temp_popup_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskTempPopupLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // A child is found at any depth below rootView, not only among its direct children.
      id = R.id.layoutTemp;
      LinearLayout layoutTemp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTemp == null) {
        break missingId;
      }

      id = R.id.plus;
      Button plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.reduce;
      Button reduce = ViewBindings.findChildViewById(rootView, id);
      if (reduce == null) {
        break missingId;
      }

      id = R.id.target_temp;
      AppCompatTextView targetTemp = ViewBindings.findChildViewById(rootView, id);
      if (targetTemp == null) {
        break missingId;
      }

      id = R.id.tempEdit;
      // Each local's declared type fixes the generic result of findChildViewById, so a view with
      // this id that is not an AppCompatEditText throws a cast error rather than the missing-view
      // error.
      AppCompatEditText tempEdit = ViewBindings.findChildViewById(rootView, id);
      if (tempEdit == null) {
        break missingId;
      }

      id = R.id.tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      // With several views missing, only the first in this order is reported; for example, if tips
      // and tv_title are both absent the error names tips.
      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new TaskTempPopupLayoutBinding((RelativeLayout) rootView, layoutTemp, plus, reduce,
          targetTemp, tempEdit, tips, cancel, confirm, title);
    }
    // id still holds the value set just before the failed lookup, which is why each step assigns
    // it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
