/*
 * Holds typed references to the views of the fragment_search layout so callers avoid repeated
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds the two
 * RecyclerViews and the included toolbar, wraps the toolbar in its own EditRowBinding, and stores
 * all of them in an instance whose fields are final. If any of these views is not found, binding
 * stops with a NullPointerException that names that view's resource.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.EditRowBinding;

import app.R;

/**
 * View binding for fragment_search: the search toolbar, the rank list and the suggestion list over it.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuto;

  @NonNull
  public final RecyclerView rvRank;

  /**
   * Wraps the included layout found under R.id.toolbarSearch rather than holding a plain View, so
   * its children are reached through this nested binding.
   */
  @NonNull
  public final EditRowBinding searchToolbar;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAuto, @NonNull RecyclerView rvRank, @NonNull EditRowBinding searchToolbar) {
    this.rootView = rootView;
    this.rvAuto = rvAuto;
    this.rvRank = rvRank;
    this.searchToolbar = searchToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params and the inflater returns the layout
    // root, not the parent; attaching is done separately by addView below.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that was not found; lookups run in
    // field order and stop at the first missing view.
    int id;
    missingId: {
      id = R.id.rvAuto;
      RecyclerView rvAuto = ViewBindings.findChildViewById(rootView, id);
      if (rvAuto == null) {
        break missingId;
      }

      id = R.id.rvRank;
      RecyclerView rvRank = ViewBindings.findChildViewById(rootView, id);
      if (rvRank == null) {
        break missingId;
      }

      id = R.id.toolbarSearch;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      EditRowBinding binding_searchToolbar = EditRowBinding.bind(searchToolbar);

      return new FragmentSearchBinding((ConstraintLayout) rootView, rvAuto, rvRank, binding_searchToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
