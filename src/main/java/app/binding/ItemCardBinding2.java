/*
 * Wraps an inflated card item whose root is a ConstraintLayout, exposing an inner layout, the
 * card, an image and four text views as typed fields. inflate creates the tree and hands its root
 * to bind. bind fetches each child by id in one fixed order, then either constructs the binding or
 * throws naming the first id not found.
 */
package app.binding;

import app.R;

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

/**
 * Holds the views of R.layout.item_author. Unlike ItemStatBinding, container here is a child found
 * by id, not the root. Every public field is non-null once bind returns.
 */
public final class ItemCardBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView card;

  /**
   * Filled from the view with id ivThumbnail.
   */
  @NonNull
  public final AppCompatImageView image;

  /**
   * Filled from the view with id tvTitle.
   */
  @NonNull
  public final AppCompatTextView caption;

  /**
   * Filled from the view with id tvNote.
   */
  @NonNull
  public final AppCompatTextView badge;

  /**
   * Filled from the view with id tvNewsChapter.
   */
  @NonNull
  public final AppCompatTextView detail;

  /**
   * Filled from the view with id tvAuthor.
   */
  @NonNull
  public final AppCompatTextView value;

  private ItemCardBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView card,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView caption,
      @NonNull AppCompatTextView badge, @NonNull AppCompatTextView detail,
      @NonNull AppCompatTextView value) {
    this.rootView = rootView;
    this.container = container;
    this.card = card;
    this.image = image;
    this.caption = caption;
    this.badge = badge;
    this.detail = detail;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root for bind. With attachToParent true
    // the root is added to parent afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clContent;
      // Looks only among rootView's descendants and returns the first match in child order. A view
      // with this id but another class throws ClassCastException at this typed assignment instead
      // of taking the break.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cardview;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.ivThumbnail;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.tvNote;
      AppCompatTextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.tvNewsChapter;
      AppCompatTextView detail = ViewBindings.findChildViewById(rootView, id);
      if (detail == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      AppCompatTextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all seven children are found.
      return new ItemCardBinding2((ConstraintLayout) rootView, container, card, image, caption,
          badge, detail, value);
    }
    // If every view up to tvNote is found but tvNewsChapter is not, id still holds
    // R.id.tvNewsChapter and the message names it; tvAuthor is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
