/*
 * Binds an already inflated header tree and has no inflate of its own. bind finds two guidelines,
 * three image views and a text view under the given root, in that order, and passes them to the
 * private constructor. The first lookup that returns null ends the search, and its id is reported
 * in a NullPointerException. The root must be a ConstraintLayout because bind casts it.
 */
package app.binding;

import app.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HeaderPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final Guideline rightGuide;

  @NonNull
  public final AppCompatImageView badgeImage;

  @NonNull
  public final AppCompatImageView photoImage;

  @NonNull
  public final Guideline leftGuide;

  @NonNull
  public final AppCompatTextView bodyText;

  /**
   * Parameters come in lookup order, while the fields are declared in another order. Each field is
   * assigned by name, so the two orders do not change the result.
   */
  private HeaderPanelBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline leftGuide,
      @NonNull Guideline rightGuide, @NonNull AppCompatImageView photoImage,
      @NonNull AppCompatImageView badgeImage, @NonNull AppCompatImageView shareImage,
      @NonNull AppCompatTextView bodyText) {
    this.rootView = rootView;
    this.leftGuide = leftGuide;
    this.rightGuide = rightGuide;
    this.shareImage = shareImage;
    this.badgeImage = badgeImage;
    this.photoImage = photoImage;
    this.bodyText = bodyText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline leftGuide = ViewBindings.findChildViewById(rootView, id);
      if (leftGuide == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline rightGuide = ViewBindings.findChildViewById(rootView, id);
      if (rightGuide == null) {
        break missingId;
      }

      // The image under ivBack becomes photoImage and the one under ivReport becomes badgeImage;
      // only ivShare maps to a field with a matching name.
      id = R.id.ivBack;
      AppCompatImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      id = R.id.ivReport;
      AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
      if (badgeImage == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView shareImage = ViewBindings.findChildViewById(rootView, id);
      if (shareImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
        break missingId;
      }

      return new HeaderPanelBinding((ConstraintLayout) rootView, leftGuide, rightGuide, photoImage,
          badgeImage, shareImage, bodyText);
    }
    // id still holds the lookup that failed, so the message names exactly one view even when
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
