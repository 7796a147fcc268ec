/*
 * Inflates R.layout.list_detail and binds a RecyclerView plus a nested ImageLabelBinding. bind
 * checks the RecyclerView id first, then finds the row view and passes it to
 * ImageLabelBinding.bind. Any error from that nested bind therefore comes after the outer lookups
 * have passed.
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

public final class ListPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView gridView;

  @NonNull
  public final ImageLabelBinding controlsRow;

  private ListPanelBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView gridView,
      @NonNull ImageLabelBinding controlsRow) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.controlsRow = controlsRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296912;
      RecyclerView gridView = ViewBindings.findChildViewById(rootView, id);
      if (gridView == null) {
        break missingId;
      }

      id = 2131297072;
      // Found as a plain View, because only the nested binding made from it is kept, in
      // controlsRow.
      View controlsRow = ViewBindings.findChildViewById(rootView, id);
      if (controlsRow == null) {
        break missingId;
      }
      ImageLabelBinding bindingControlsRow = ImageLabelBinding.bind(controlsRow);

      // The root cast happens last; a root of another type throws ClassCastException.
      return new ListPanelBinding((ConstraintLayout) rootView, gridView, bindingControlsRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
