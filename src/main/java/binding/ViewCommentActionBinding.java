/*
 * Wraps an inflated view_comment_action subtree: an inner ConstraintLayout, a title and five text
 * views named as buttons. Only bind exists, so the caller passes the include's root, as
 * ReadCommentBinding does. bind looks up the seven views in order and stops at the first missing
 * one with a NullPointerException carrying its ID. Otherwise it returns a holder whose fields are
 * final.
 */
package binding;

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
 * View binding for the included view_comment_action: the actions on a chosen comment.
 */
public final class ViewCommentActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An inner ConstraintLayout, a separate view from rootView, found under R.id.clLayout.
   */
  @NonNull
  public final ConstraintLayout clLayout;

  /**
   * Looked up as R.id.tvTitle within this subtree only, so it does not clash with the
   * ToolbarCommentBinding title of the same ID inside the same ReadCommentBinding page.
   */
  @NonNull
  public final AppCompatTextView tvActionTitle;

  @NonNull
  public final AppCompatTextView btnBlock;

  /**
   * Bound from R.id.tvCancel, not from an ID named after the field.
   */
  @NonNull
  public final AppCompatTextView btnClose;

  @NonNull
  public final AppCompatTextView btnDelete;

  @NonNull
  public final AppCompatTextView btnReply;

  @NonNull
  public final AppCompatTextView btnReport;

  private ViewCommentActionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clLayout, @NonNull AppCompatTextView tvActionTitle, @NonNull AppCompatTextView btnBlock, @NonNull AppCompatTextView btnClose, @NonNull AppCompatTextView btnDelete, @NonNull AppCompatTextView btnReply, @NonNull AppCompatTextView btnReport) {
    this.rootView = rootView;
    this.clLayout = clLayout;
    this.tvActionTitle = tvActionTitle;
    this.btnBlock = btnBlock;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.btnReply = btnReply;
    this.btnReport = btnReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommentActionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clLayout;
      ConstraintLayout clLayout = ViewBindings.findChildViewById(rootView, id);
      if (clLayout == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // The remaining lookups map btnBlock to tvBlock, btnDelete to tvDelete, btnReply to tvReply
      // and btnReport to tvReport; only btnClose reads a differently named ID, tvCancel.
      id = R.id.tvBlock;
      AppCompatTextView btnBlock = ViewBindings.findChildViewById(rootView, id);
      if (btnBlock == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tvReply;
      AppCompatTextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      return new ViewCommentActionBinding((ConstraintLayout) rootView, clLayout, tvActionTitle, btnBlock, btnClose, btnDelete, btnReply, btnReport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
