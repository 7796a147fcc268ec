/*
 * Wraps an already-inflated toolbar_main view and exposes its tvContinueRead text view. It offers
 * only bind, so the root view must come from an enclosing layout. bind throws naming the id if the
 * text view is missing.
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
 * View binding for toolbar_main: the home toolbar included in fragment_home.
 */
public final class IncludedBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvContinueRead;

  private IncludedBarBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvContinueRead) {
    this.rootView = rootView;
    this.tvContinueRead = tvContinueRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Callers must pass the toolbar's own root, not an outer screen root, because the cast below
   * requires that very view to be a ConstraintLayout.
   */
  @NonNull
  public static IncludedBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContinueRead;
      AppCompatTextView tvContinueRead = ViewBindings.findChildViewById(rootView, id);
      // A missing tvContinueRead breaks with id still set, so the message names it.
      if (tvContinueRead == null) {
        break missingId;
      }

      return new IncludedBarBinding((ConstraintLayout) rootView, tvContinueRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
