/*
 * Collects the three text views of one item_bookmark row into final fields so an adapter can fill
 * them without searching the tree again. The inflate overloads create the row and pass it to bind.
 * bind looks up the chapter name, note and paragraph in that order and stops at the first one that
 * is missing, throwing with that id's resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for item_bookmark: chapter name, note and paragraph of one bookmark.
 */
public final class BookmarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvNote;

  @NonNull
  public final AppCompatTextView tvParagraph;

  private BookmarkBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvNote, @NonNull AppCompatTextView tvParagraph) {
    this.rootView = rootView;
    this.tvChapterName = tvChapterName;
    this.tvNote = tvNote;
    this.tvParagraph = tvParagraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bookmark, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation; with attachToParent true, a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookmarkBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id is reported: if both tvNote and tvParagraph are absent, id
    // is R.id.tvNote at the break, so only tvNote appears in the message.
    missingId: {
      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tvParagraph;
      AppCompatTextView tvParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvParagraph == null) {
        break missingId;
      }

      // The cast requires item_bookmark's root to be a ConstraintLayout.
      return new BookmarkBinding((ConstraintLayout) rootView, tvChapterName, tvNote, tvParagraph);
    }
    // Runs only on a break, while id still holds the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
