/*
 * Gives typed access to the single colour swatch image of an item_background_color row. Either
 * inflate overload ends in bind, which looks up ivColor. If it is absent, bind throws with that
 * id's name; otherwise it wraps the root and the image.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for item_background_color: one reading background colour swatch.
 */
public final class BackgroundColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView viewColor;

  private BackgroundColorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView viewColor) {
    this.rootView = rootView;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundColorBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching, so no parent supplies layout params
    // for the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; a non-null parent only shapes layout params, and
    // the addView below does any attaching.
    View root = inflater.inflate(R.layout.item_background_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundColorBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labelled block either returns the binding or breaks with id still
    // set to R.id.ivColor.
    missingId: {
      id = R.id.ivColor;
      AppCompatImageView viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new BackgroundColorBinding((ConstraintLayout) rootView, viewColor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
