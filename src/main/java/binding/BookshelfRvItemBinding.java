/*
 * Binds ten child views of item_bookshelf, two images and eight text views, to final fields so a
 * bookshelf row can be filled without repeated lookups. inflate creates the row and passes its
 * root to bind. bind resolves each ID in the order the fields are declared, and either builds the
 * binding with all ten or throws naming the first absent one. The class sits in package binding,
 * not app.binding, and reaches the layout through the imported app.R.
 */
package binding;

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
 * Typed references to R.layout.item_bookshelf, a bookshelf row.
 */
public final class BookshelfRvItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID ivThumbnail; every field here matches its ID by name.
   */
  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCurChapterName;

  @NonNull
  public final AppCompatTextView tvNewsChapter;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvUnRead;

  @NonNull
  public final AppCompatTextView tvNew;

  @NonNull
  public final AppCompatTextView tvNote;

  /**
   * The second image view, held under ID ivCheckbox.
   */
  @NonNull
  public final AppCompatImageView ivCheckbox;

  private BookshelfRvItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvCurChapterName, @NonNull AppCompatTextView tvNewsChapter, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvUnRead, @NonNull AppCompatTextView tvNew, @NonNull AppCompatTextView tvNote, @NonNull AppCompatImageView ivCheckbox) {
    this.rootView = rootView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvAuthor = tvAuthor;
    this.tvCurChapterName = tvCurChapterName;
    this.tvNewsChapter = tvNewsChapter;
    this.tvDate = tvDate;
    this.tvUnRead = tvUnRead;
    this.tvNew = tvNew;
    this.tvNote = tvNote;
    this.ivCheckbox = ivCheckbox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookshelfRvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookshelfRvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params. Attaching is done by addView below,
    // so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookshelfRvItemBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups share one exit, and any break lands on the throw with id naming the view that
    // failed. If tvUnRead were missing, for example, six views would already be resolved and then
    // discarded, and the message would name tvUnRead.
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

      // tvCurChapterName and tvNewsChapter are separate IDs, and each must be present for the
      // binding to be built.
      id = R.id.tvCurChapterName;
      AppCompatTextView tvCurChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCurChapterName == null) {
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

      id = R.id.tvUnRead;
      AppCompatTextView tvUnRead = ViewBindings.findChildViewById(rootView, id);
      if (tvUnRead == null) {
        break missingId;
      }

      id = R.id.tvNew;
      AppCompatTextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // tvNote is looked up under its own ID and is required like the rest.
      id = R.id.tvNote;
      AppCompatTextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.ivCheckbox;
      AppCompatImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      // The constructor takes eight text views of one type in a row, so the order here must follow
      // its parameter list. A swapped pair would still compile and fill the wrong fields. The cast
      // requires a ConstraintLayout root.
      return new BookshelfRvItemBinding((ConstraintLayout) rootView, ivThumbnail, tvTitle, tvAuthor, tvCurChapterName, tvNewsChapter, tvDate, tvUnRead, tvNew, tvNote, ivCheckbox);
    }
    // Reached only by a break. The resource name of the last ID tried makes the message point at
    // the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
