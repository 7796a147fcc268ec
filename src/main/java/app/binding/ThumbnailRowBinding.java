/*
 * Binds an already inflated row. bind finds one image view and two text views under the given
 * root, in that order, and stores them in final fields. A missing view ends bind with a
 * NullPointerException naming the first id that failed.
 */
package app.binding;

import app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Has no inflate method. ListScreenBinding binds it from the view with id toolbar_my, and that
 * view must itself be a ConstraintLayout.
 */
public final class ThumbnailRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView thumbnailImage;

  @NonNull
  public final AppCompatTextView primaryText;

  @NonNull
  public final AppCompatTextView secondaryText;

  private ThumbnailRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView thumbnailImage, @NonNull AppCompatTextView primaryText,
      @NonNull AppCompatTextView secondaryText) {
    this.rootView = rootView;
    this.thumbnailImage = thumbnailImage;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThumbnailRowBinding bind(@NonNull View rootView) {
    // id is read after the labeled block to name the lookup that failed.
    int id;
    missingId: {
      id = R.id.ivUser;
      AppCompatImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // This numeric id is also looked up by ItemSummaryBinding and others. Each binding searches
      // only below its own root, so those lookups do not find each other's views.
      id = 2131297201;
      AppCompatTextView secondaryText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryText == null) {
        break missingId;
      }

      // The cast runs only after the three lookups. A root that is not a ConstraintLayout but has
      // all three children therefore fails with ClassCastException rather than
      // NullPointerException.
      return new ThumbnailRowBinding((ConstraintLayout) rootView, thumbnailImage, primaryText,
          secondaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
