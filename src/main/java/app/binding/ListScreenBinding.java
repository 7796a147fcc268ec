/*
 * Inflates R.layout.fragment_my and builds a binding that holds its RecyclerView and a nested
 * header binding. inflate passes the new root to bind. bind finds the RecyclerView, then the
 * header view, and binds that view through ThumbnailRowBinding.bind before building this object. A
 * missing view at either level ends with a NullPointerException naming its id.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references to R.layout.fragment_my. headerRow is a nested ThumbnailRowBinding over the
 * view with id toolbar_my.
 */
public final class ListScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ThumbnailRowBinding headerRow;

  private ListScreenBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView recyclerView,
      @NonNull ThumbnailRowBinding headerRow) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.headerRow = headerRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns this layout's root. attachToParent then adds it by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296911;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_my;
      // ThumbnailRowBinding.bind searches below this view and casts it to ConstraintLayout, so the
      // header must be of that type and hold its three children.
      View headerRow = ViewBindings.findChildViewById(rootView, id);
      if (headerRow == null) {
        break missingId;
      }
      ThumbnailRowBinding bindingHeaderRow = ThumbnailRowBinding.bind(headerRow);

      return new ListScreenBinding((ConstraintLayout) rootView, recyclerView, bindingHeaderRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
