/*
 * Wraps an inflated view_comment_edit subtree: an edit text, a send text view, a cancel image and
 * a reply hint text. With no inflate method, bind is the only entry point and takes the include's
 * root, as ReadCommentBinding passes it. It finds the four views in order. If one is absent, it
 * throws a NullPointerException naming the first absent ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for the included view_comment_edit: the comment input and its reply hint.
 */
public final class ViewCommentEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Taken from R.id.edtComment.
   */
  @NonNull
  public final AppCompatEditText etComment;

  /**
   * Taken from R.id.tvSend; it is a text view, not a Button.
   */
  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView ivCancel;

  /**
   * Taken from R.id.tvReplyTip, while the field is named tvReply.
   */
  @NonNull
  public final AppCompatTextView tvReply;

  private ViewCommentEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText etComment, @NonNull AppCompatTextView btnSend, @NonNull AppCompatImageView ivCancel, @NonNull AppCompatTextView tvReply) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.btnSend = btnSend;
    this.ivCancel = ivCancel;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edtComment;
      // Typed as AppCompatEditText, so a layout element of another class fails here with
      // ClassCastException rather than returning null.
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.tvSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      AppCompatImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvReplyTip;
      AppCompatTextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      return new ViewCommentEditBinding((ConstraintLayout) rootView, etComment, btnSend, ivCancel, tvReply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
