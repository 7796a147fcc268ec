/*
 * Binds the fragment_read_comment layout: one RecyclerView plus three included sub-layouts, each
 * wrapped in its own binding class. inflate produces the tree, and bind resolves each part in
 * turn. It hands the included roots to ToolbarCommentBinding, ViewCommentActionBinding and
 * ViewCommentEditBinding before building the holder. A missing view, whether at this level or
 * inside an include, ends with a NullPointerException naming its ID.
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
 * View binding for fragment_read_comment: the chapter comment list with its toolbar, action sheet and input.
 */
public final class ReadCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  /**
   * Nested binding for the include found under R.id.toolbar_comment; its views are reached as
   * toolbar.ivBack and toolbar.tvTitle.
   */
  @NonNull
  public final ToolbarCommentBinding toolbar;

  @NonNull
  public final ViewCommentActionBinding viewCommentAction;

  @NonNull
  public final ViewCommentEditBinding viewCommentEdit;

  private ReadCommentBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvComment, @NonNull ToolbarCommentBinding toolbar, @NonNull ViewCommentActionBinding viewCommentAction, @NonNull ViewCommentEditBinding viewCommentEdit) {
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.toolbar = toolbar;
    this.viewCommentAction = viewCommentAction;
    this.viewCommentEdit = viewCommentEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_read_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvComment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      // Searched from this layout's root, while the include's own children are searched later from
      // toolbarRoot, so IDs reused in several includes do not collide.
      id = R.id.toolbar_comment;
      View toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }
      // Binding the include right after finding it means a missing child inside the toolbar throws
      // from ToolbarCommentBinding.bind, with that child's ID, before the later includes are
      // looked up.
      ToolbarCommentBinding toolbar = ToolbarCommentBinding.bind(toolbarRoot);

      id = R.id.view_comment_action;
      View viewCommentActionRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentActionRoot == null) {
        break missingId;
      }
      ViewCommentActionBinding viewCommentAction = ViewCommentActionBinding.bind(viewCommentActionRoot);

      id = R.id.view_comment_edit;
      View viewCommentEditRoot = ViewBindings.findChildViewById(rootView, id);
      if (viewCommentEditRoot == null) {
        break missingId;
      }
      ViewCommentEditBinding viewCommentEdit = ViewCommentEditBinding.bind(viewCommentEditRoot);

      return new ReadCommentBinding((ConstraintLayout) rootView, rvComment, toolbar, viewCommentAction, viewCommentEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
