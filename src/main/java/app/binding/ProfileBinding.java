/*
 * Holds the views of one item_comment row. There are two ConstraintLayout sections, one for the
 * comment content and one for the deleted notice. There are also text views for nickname, date,
 * chapter, like count, message and reply, and a like view. inflate builds the row detached,
 * attaches it on request and calls bind. bind searches ten ids in order and either builds the
 * holder with all of them or throws naming the first missing id.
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
 * View binding for item_comment: one comment row, its content or its deleted notice.
 */
public final class ProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id clContent, a ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Filled from id clDelete.
   */
  @NonNull
  public final ConstraintLayout clDelete;

  /**
   * Filled from id tvDelete.
   */
  @NonNull
  public final AppCompatTextView tvDeleteMessage;

  /**
   * Filled from id tvNickName, whose capital N differs from the field name.
   */
  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvChapterName;

  @NonNull
  public final AppCompatTextView tvLikeCount;

  /**
   * Typed as a plain View, so a caller that needs image methods must cast it.
   */
  @NonNull
  public final View viewLike;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Filled from id tvReplyMsg.
   */
  @NonNull
  public final AppCompatTextView tvReplyMessage;

  private ProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clDelete, @NonNull AppCompatTextView tvDeleteMessage, @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvChapterName, @NonNull AppCompatTextView tvLikeCount, @NonNull View viewLike, @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvReplyMessage) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.clDelete = clDelete;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvNickname = tvNickname;
    this.tvDate = tvDate;
    this.tvChapterName = tvChapterName;
    this.tvLikeCount = tvLikeCount;
    this.viewLike = viewLike;
    this.tvMessage = tvMessage;
    this.tvReplyMessage = tvReplyMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned view; parent only provides layout params.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in field order, and the first null leaves id on that view. A row with no
    // tvLikeCount reports it and never searches ivLike, tvMessage or tvReplyMsg.
    missingId: {
      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.clDelete;
      ConstraintLayout clDelete = ViewBindings.findChildViewById(rootView, id);
      if (clDelete == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDeleteMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteMessage == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvChapterName;
      AppCompatTextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      id = R.id.tvLikeCount;
      AppCompatTextView tvLikeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCount == null) {
        break missingId;
      }

      id = R.id.ivLike;
      // Stored as View, so any view type with id ivLike passes. For the typed lookups around it, a
      // view of the wrong class fails the implicit generic cast with ClassCastException.
      View viewLike = ViewBindings.findChildViewById(rootView, id);
      if (viewLike == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvReplyMsg;
      AppCompatTextView tvReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyMessage == null) {
        break missingId;
      }

      // All ten were found; the root cast needs a ConstraintLayout.
      return new ProfileBinding((ConstraintLayout) rootView, clContent, clDelete, tvDeleteMessage, tvNickname, tvDate, tvChapterName, tvLikeCount, viewLike, tvMessage, tvReplyMessage);
    }
    // Runs only after a break, with id naming the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
