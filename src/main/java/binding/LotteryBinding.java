/*
 * Gives typed access to the fourteen named views of the dialog_lotto layout: three images, a card
 * and ten text views. inflate builds the tree and always passes it through bind. bind looks each
 * view up in declaration order, casts the root to ConstraintLayout and returns a holder whose
 * fields are final. The first view not found ends binding with a NullPointerException carrying
 * that view's resource name, so no holder is ever returned partly filled.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for dialog_lotto: the lottery dialog, one drawn novel with next / read / close.
 */
public final class LotteryBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it typed as ConstraintLayout, so bind requires
   * the layout's root element to be that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final AppCompatImageView ivThumbnail;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final AppCompatTextView tvAuthor;

  /**
   * Filled from the view with ID R.id.tvFinished; the field name and the layout ID differ, so look
   * for tvFinished in the layout when changing this view.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvFavorite;

  @NonNull
  public final AppCompatTextView tvView;

  @NonNull
  public final AppCompatTextView tvNewsChapter;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvRead;

  private LotteryBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgClose, @NonNull AppCompatImageView ivLoading, @NonNull CardView cvView, @NonNull AppCompatImageView ivThumbnail, @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvCategory, @NonNull AppCompatTextView tvAuthor, @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvDescription, @NonNull AppCompatTextView tvFavorite, @NonNull AppCompatTextView tvView, @NonNull AppCompatTextView tvNewsChapter, @NonNull AppCompatTextView tvNext, @NonNull AppCompatTextView tvRead) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.ivLoading = ivLoading;
    this.cvView = cvView;
    this.ivThumbnail = ivThumbnail;
    this.tvTitle = tvTitle;
    this.tvCategory = tvCategory;
    this.tvAuthor = tvAuthor;
    this.tvStatus = tvStatus;
    this.tvDescription = tvDescription;
    this.tvFavorite = tvFavorite;
    this.tvView = tvView;
    this.tvNewsChapter = tvNewsChapter;
    this.tvNext = tvNext;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LotteryBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree: with a null parent the inflater has nothing to build LayoutParams
    // from for the root, so the caller supplies them when adding the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching so the inflater returns the layout root, not the parent;
    // addView then performs the attach.
    View root = inflater.inflate(R.layout.dialog_lotto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LotteryBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when one fails and the labeled block is left, the message
    // below names exactly that ID. For example, with tvNext missing, the twelve earlier lookups
    // succeed, id is R.id.tvNext, and the exception names it.
    int id;
    missingId: {
      id = R.id.imgClose;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // target type comes from the assignment, so a view of another class fails with
      // ClassCastException rather than null.
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      AppCompatImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.cvView;
      CardView cvView = ViewBindings.findChildViewById(rootView, id);
      if (cvView == null) {
        break missingId;
      }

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

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvFinished;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFavorite;
      AppCompatTextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tvView;
      AppCompatTextView tvView = ViewBindings.findChildViewById(rootView, id);
      if (tvView == null) {
        break missingId;
      }

      id = R.id.tvNewsChapter;
      AppCompatTextView tvNewsChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsChapter == null) {
        break missingId;
      }

      id = R.id.tvNext;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvRead;
      AppCompatTextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new LotteryBinding((ConstraintLayout) rootView, imgClose, ivLoading, cvView, ivThumbnail, tvTitle, tvCategory, tvAuthor, tvStatus, tvDescription, tvFavorite, tvView, tvNewsChapter, tvNext, tvRead);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message points at the
    // layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
