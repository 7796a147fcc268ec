/*
 * Binds a toolbar root to its tvEdit text view. It offers only bind and no inflate, so it is
 * always built from a view that already exists. TabPagerBinding builds it this way from the view
 * it finds under toolbar_bookshelf.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Typed references to R.layout.toolbar_bookshelf, included by TabPagerBinding as toolbarBookshelf.
 */
public final class ToolbarBookshelfBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID tvEdit, the only child this binding requires.
   */
  @NonNull
  public final AppCompatTextView tvEdit;

  private ToolbarBookshelfBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvEdit) {
    this.rootView = rootView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBookshelfBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvEdit;
      // A missing tvEdit throws below, and callers such as TabPagerBinding.bind receive that
      // exception unchanged.
      AppCompatTextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the toolbar's root must be one.
      return new ToolbarBookshelfBinding((ConstraintLayout) rootView, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
