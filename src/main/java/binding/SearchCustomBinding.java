/*
 * Binds view_loadmore_search, whose root is a LinearLayout, and exposes three text views, a
 * LinearLayout and a RecyclerView. inflate creates the tree, and bind looks the five views up in
 * order. It stops at the first missing one with a NullPointerException that names its ID. The
 * holder only keeps references and sets no visibility itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for view_loadmore_search: the load states of the result footer and the interest list shown at the end.
 */
public final class SearchCustomBinding implements ViewBinding {
  /**
   * Typed LinearLayout, unlike the ConstraintLayout roots of the other bindings here, so bind
   * casts the root to LinearLayout and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView loadingView;

  /**
   * Taken from R.id.load_more_load_complete_view; the field name differs from the ID.
   */
  @NonNull
  public final AppCompatTextView idleView;

  /**
   * Taken from R.id.load_more_load_fail_view.
   */
  @NonNull
  public final AppCompatTextView errorView;

  /**
   * Taken from R.id.load_more_load_end_view; unlike the other three load views it is a
   * LinearLayout, not a text view.
   */
  @NonNull
  public final LinearLayout endView;

  /**
   * Taken from R.id.rvInterest; the field name does not follow the ID.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private SearchCustomBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView loadingView, @NonNull AppCompatTextView idleView, @NonNull AppCompatTextView errorView, @NonNull LinearLayout endView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.idleView = idleView;
    this.errorView = errorView;
    this.endView = endView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loadmore_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCustomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.load_more_loading_view;
      AppCompatTextView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.load_more_load_complete_view;
      AppCompatTextView idleView = ViewBindings.findChildViewById(rootView, id);
      if (idleView == null) {
        break missingId;
      }

      id = R.id.load_more_load_fail_view;
      AppCompatTextView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.load_more_load_end_view;
      LinearLayout endView = ViewBindings.findChildViewById(rootView, id);
      if (endView == null) {
        break missingId;
      }

      id = R.id.rvInterest;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new SearchCustomBinding((LinearLayout) rootView, loadingView, idleView, errorView, endView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
