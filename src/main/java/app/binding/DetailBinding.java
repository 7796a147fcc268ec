/*
 * Maps an item_category row, one novel entry with a thumbnail and seven text views, onto final
 * fields for list code to fill. inflate builds the row without attaching, attaches it if asked,
 * and passes the root to bind. bind searches the eight ids in a fixed order, stops at the first
 * absent one and throws with its resource name. Only when all eight are found does it cast the
 * root and build the holder. There is no one-argument inflate, so callers always supply a parent
 * and an attach flag.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for item_category: one novel row of the category list.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * Filled from the view with id tvNewsChapter, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatTextView tvNewestChapter;

  @NonNull
  public final AppCompatTextView tvPageView;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvDate;

  private DetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvNewestChapter, @NonNull AppCompatTextView tvPageView, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvNote = tvNote;
    this.tvNewestChapter = tvNewestChapter;
    this.tvPageView = tvPageView;
    this.tvFavorite = tvFavorite;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the row itself rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so the failure message always matches the lookup that returned
    // null. A row lacking both tvPageView and tvDate reports only tvPageView, because the search
    // stops there.
    missingId: {
      id = R.id.ivThumbnail;
      AppCompatImageView ivThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbnail == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      // Looks up tvNewsChapter but stores it as tvNewestChapter; renaming the field leaves this
      // lookup unchanged.
      id = R.id.tvNewsChapter;
      AppCompatTextView tvNewestChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewestChapter == null) {
        break missingId;
      }

      id = R.id.tvPageView;
      AppCompatTextView tvPageView = ViewBindings.findChildViewById(rootView, id);
      if (tvPageView == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast throws ClassCastException if item_category's root is not a ConstraintLayout.
      return new DetailBinding((ConstraintLayout) rootView, ivThumbnail, tvTitle, tvAuthor, tvNote, tvNewestChapter, tvPageView, tvFavorite, tvDate);
    }
    // Runs only after a break, when one of the eight ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
