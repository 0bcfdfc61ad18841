/*
 * Holds typed references to the views of the main_fragment_project_list layout so callers reach
 * them without repeated lookups. Both inflate methods inflate that layout and pass its root to
 * bind, which finds each required child by id and either builds the binding or throws naming the
 * first id it could not find. Every field is final and set once in the constructor, so one binding
 * describes one inflated view tree.
 */
package ac.cloud.workbench.main.databinding;

import ac.cloud.workbench.main.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class MainFragmentProjectListBinding implements ViewBinding {
  /**
   * The root view, returned by getRoot; bind sets it by casting the very view it was given.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout layoutNoTask;

  @NonNull
  public final SwipeRecyclerView printingList;

  @NonNull
  public final Button sendPrint;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Filled from id tv1, so the field name and the layout id differ.
   */
  @NonNull
  public final TextView textView;

  public MainFragmentProjectListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull ConstraintLayout layoutNoTask,
      @NonNull SwipeRecyclerView printingList, @NonNull Button sendPrint,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.layoutNoTask = layoutNoTask;
    this.printingList = printingList;
    this.sendPrint = sendPrint;
    this.swipeRefresh = swipeRefresh;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MainFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentProjectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself while parent, if given,
    // still supplies layout params; attaching happens below instead. With attachToParent true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main_fragment_project_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentProjectListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view; if imageView and tv1 are both absent, the message names
    // imageView.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layout_no_task;
      ConstraintLayout layoutNoTask = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoTask == null) {
        break missingId;
      }

      id = R.id.printing_list;
      SwipeRecyclerView printingList = ViewBindings.findChildViewById(rootView, id);
      if (printingList == null) {
        break missingId;
      }

      id = R.id.send_print;
      Button sendPrint = ViewBindings.findChildViewById(rootView, id);
      if (sendPrint == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new MainFragmentProjectListBinding((ConstraintLayout) rootView, imageView,
          layoutNoTask, printingList, sendPrint, swipeRefresh, textView);
    }
    // getResourceName turns the numeric id into its readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
