/*
 * Binds the five views of an item_bookshelf_notification row, a thumbnail and four text views, to
 * final fields. inflate always inflates detached, attaches by hand when asked, then calls bind.
 * bind searches the ids one by one in field order. It either builds the holder with all five or
 * throws naming the first id it could not find. Instances hold only view references and keep no
 * other state.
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
 * Typed references to R.layout.item_bookshelf_notification, an update notice row.
 */
public final class CardItemBinding3 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvBody;

  @NonNull
  public final AppCompatTextView tvNewsChapter;

  @NonNull
  public final AppCompatTextView tvDate;

  private CardItemBinding3(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvBody, @NonNull AppCompatTextView tvNewsChapter, @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvBody = tvBody;
    this.tvNewsChapter = tvNewsChapter;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and leaving the row unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from adding the row; a non-null parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_bookshelf_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding3 bind(@NonNull View rootView) {
    int id;
    // The labelled block works as a single failure exit: a missing tvBody, for example, breaks
    // with id equal to R.id.tvBody and skips the tvNewsChapter and tvDate searches.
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

      id = R.id.tvBody;
      AppCompatTextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvNewsChapter;
      AppCompatTextView tvNewsChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsChapter == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast requires a ConstraintLayout root.
      return new CardItemBinding3((ConstraintLayout) rootView, ivThumbnail, tvTitle, tvBody, tvNewsChapter, tvDate);
    }
    // getResourceName gives the full resource name for id, so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
