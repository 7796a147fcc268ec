/*
 * Binds eight child views of item_search_result, one image and seven text views, to final fields
 * for a search result row. inflate inflates the layout and hands its root to bind. bind checks the
 * IDs one after another and stops at the first missing one. The class keeps no state beyond the
 * root and the views it was built with, and every field is fixed at construction.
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
 * Holds the views of item_search_result: cover, title, author, state, date, views, favourites and category.
 */
public final class SearchResultItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAuthor;

  /**
   * Holds the view with ID tvNote.
   */
  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvDate;

  /**
   * Holds the view with ID tvPageView; tvFavorite and tvCategory below match their IDs by name.
   */
  @NonNull
  public final AppCompatTextView tvPageView;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvCategory;

  private SearchResultItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvPageView, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvCategory) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvState = tvState;
    this.tvDate = tvDate;
    this.tvPageView = tvPageView;
    this.tvFavorite = tvFavorite;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the inflater. Attaching is done by addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still set, so the single throw
    // after the block serves all eight checks.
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

      // The tvState local is filled from the tvNote ID, so a root without a tvNote child fails at
      // this step and the message names tvNote.
      id = R.id.tvNote;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      // All seven text views share one type, so a swapped argument would still compile and fill
      // the wrong field. The order here must therefore follow the constructor's parameter list
      // exactly. The cast also requires a ConstraintLayout root.
      return new SearchResultItemBinding((ConstraintLayout) rootView, ivThumbnail, tvTitle, tvAuthor, tvState, tvDate, tvPageView, tvFavorite, tvCategory);
    }
    // Reached only through a break, and the name comes from the last ID tried. For example, if the
    // first four lookups pass and tvDate is missing, the message names tvDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
