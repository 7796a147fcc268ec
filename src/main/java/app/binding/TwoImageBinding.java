/*
 * Binds a ConstraintLayout holding a start image and an end image, either inflating it first or
 * using a given root. Each inflate overload ends in bind, which finds both images by id or throws.
 * Callers get final, non-null fields in place of repeated lookups.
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

public final class TwoImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView startImage;

  @NonNull
  public final AppCompatImageView endImage;

  private TwoImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView startImage, @NonNull AppCompatImageView endImage) {
    this.rootView = rootView;
    this.startImage = startImage;
    this.endImage = endImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TwoImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(2131492922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoImageBinding bind(@NonNull View rootView) {
    int id;
    // A null start image breaks out with id 2131296677, so the end image is never looked up and
    // the message names the start image's id.
    missingId: {
      id = 2131296677;
      AppCompatImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = 2131296686;
      AppCompatImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      return new TwoImageBinding((ConstraintLayout) rootView, startImage, endImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
