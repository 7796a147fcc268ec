/*
 * Binds fragment_detail_comment: a RecyclerView plus three included layouts, each wrapped in its
 * own nested binding. For each include, bind first finds the include's root by ID, then calls that
 * binding's bind on it. A missing include root is therefore reported by this class, while a
 * missing child inside it is reported by the nested bind. Lookups run list, loading, action, then
 * edit, and the first failure stops the rest.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for fragment_detail_comment: comment list, loading view, action panel and input.
 */
public final class FragmentDetailCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID rvComment.
   */
  @NonNull
  public final RecyclerView rvComment;

  /**
   * Nested binding built from the view with ID view_loading; view_comment_action and
   * view_comment_edit back the two fields below.
   */
  @NonNull
  public final ViewLoadingBinding viewLoading;

  @NonNull
  public final ViewCommentActionBinding viewCommentAction;

  @NonNull
  public final ViewCommentEditBinding viewCommentEdit;

  private FragmentDetailCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvComment, @NonNull ViewLoadingBinding viewLoading, @NonNull ViewCommentActionBinding viewCommentAction, @NonNull ViewCommentEditBinding viewCommentEdit) {
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.viewLoading = viewLoading;
    this.viewCommentAction = viewCommentAction;
    this.viewCommentEdit = viewCommentEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDetailCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // The include's root is looked up as a plain View; only the nested bind below gives access
      // to its children.
      id = R.id.view_loading;
      View viewLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingView == null) {
        break missingId;
      }
      // Any exception thrown by ViewLoadingBinding.bind propagates from here unchanged, and
      // view_comment_action and view_comment_edit are then never looked up.
      ViewLoadingBinding viewLoading = ViewLoadingBinding.bind(viewLoadingView);

      id = R.id.view_comment_action;
      View viewCommentActionView = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentActionView == null) {
        break missingId;
      }
      // Built only after view_comment_action exists. Failures inside the nested bind propagate
      // just as the loading view's do, so view_comment_edit is skipped.
      ViewCommentActionBinding viewCommentAction = ViewCommentActionBinding.bind(viewCommentActionView);

      id = R.id.view_comment_edit;
      View viewCommentEditView = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentEditView == null) {
        break missingId;
      }
      // Last nested binding; once it succeeds, every required view has been found.
      ViewCommentEditBinding viewCommentEdit = ViewCommentEditBinding.bind(viewCommentEditView);

      // Reached only when the list and all three includes are bound, and the cast requires a
      // ConstraintLayout root.
      return new FragmentDetailCommentBinding((ConstraintLayout) rootView, rvComment, viewLoading, viewCommentAction, viewCommentEdit);
    }
    // id still holds the last ID tried, so the message names whichever of the four views was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
