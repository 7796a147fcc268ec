/*
 * Binds fragment_bookshelf_favorite: its rvFavorite list and the included view_login layout, which
 * is wrapped in its own nested binding. bind finds the list, then finds the view_login root and
 * passes it to GuidelinePanelBinding.bind, storing the result. A missing id throws with its
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Typed references to R.layout.fragment_bookshelf_favorite: the list and the login overlay (view_login).
 */
public final class ListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding, not a view; its root is the view found with id view_login.
   */
  @NonNull
  public final GuidelinePanelBinding viewLogin;

  private ListHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView, @NonNull GuidelinePanelBinding viewLogin) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.viewLogin = viewLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bookshelf_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Passes the inflated root, not the parent, so both lookups search this layout.
    return bind(root);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvFavorite;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The list is looked up first; if rvFavorite is missing, view_login is never searched and
      // the message names rvFavorite.
      id = R.id.view_login;
      View viewLoginView = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginView == null) {
        break missingId;
      }
      // Called only after the include's root is found. Anything GuidelinePanelBinding.bind throws
      // is not caught here, so it bypasses the message below.
      GuidelinePanelBinding viewLogin = GuidelinePanelBinding.bind(viewLoginView);

      return new ListHeaderBinding((ConstraintLayout) rootView, recyclerView, viewLogin);
    }
    // Covers only a missing rvFavorite or a missing view_login root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
