/*
 * Holds typed references to the author screen layout: a RecyclerView and a nested toolbar binding
 * under a ConstraintLayout root. Both inflate overloads inflate R.layout.fragment_author and hand
 * the root to bind. bind looks up each required child by ID and builds the toolbar's own binding
 * from the view it finds there. If a child is missing, the lookup stops at that child and throws
 * with its resource name.
 */
package databinding;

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
 * View binding for fragment_author: the works list under its toolbar.
 */
public final class FragmentAuthorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvAuthor;

  @NonNull
  public final ToolbarAuthorBinding toolbar;

  private FragmentAuthorBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvAuthor, @NonNull ToolbarAuthorBinding toolbar) {
    this.rootView = rootView;
    this.rvAuthor = rvAuthor;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed here only so its layout parameters apply, with attaching left to
    // addView below. This means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAuthorBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the ID it was
    // searching for, so the single error path below names exactly the missing view.
    missingId: {
      id = R.id.rvAuthor;
      RecyclerView rvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (rvAuthor == null) {
        break missingId;
      }

      id = R.id.toolbar_author;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar view is the root of an included layout, so its children are resolved by that
      // layout's own binding, which throws in the same way if any of them is missing.
      ToolbarAuthorBinding toolbar = ToolbarAuthorBinding.bind(toolbarView);

      // The cast requires the layout's root to be a ConstraintLayout; binding any other root
      // throws ClassCastException.
      return new FragmentAuthorBinding((ConstraintLayout) rootView, rvAuthor, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
