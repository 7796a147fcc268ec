/*
 * Binds the three child views of item_read_content to typed final fields, so callers reach them
 * without repeated lookups. A caller can inflate the layout, which passes the new root to bind, or
 * hand an existing root straight to bind. bind looks up the children in a fixed order: background,
 * text, then bookmark image. It either builds the binding with all three or throws, naming the
 * first ID it could not find.
 */
package app.binding;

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
 * View binding for item_read_content: one page of chapter text with its background and bookmark mark.
 */
public final class ReadContentBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot. It is typed as ConstraintLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBackground;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatImageView ivBookMark;

  private ReadContentBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBackground, @NonNull AppCompatTextView tvContent, @NonNull AppCompatImageView ivBookMark) {
    this.rootView = rootView;
    this.viewBackground = viewBackground;
    this.tvContent = tvContent;
    this.ivBookMark = ivBookMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_read_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadContentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break jumps past the return to the
    // throw, where id still names the missing view. For example, if tvContent is absent, the
    // viewBackground already found is dropped and the message names tvContent.
    missingId: {
      id = R.id.viewBackground;
      View viewBackground = ViewBindings.findChildViewById(rootView, id);
      if (viewBackground == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivBookmark;
      AppCompatImageView ivBookMark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookMark == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ReadContentBinding((ConstraintLayout) rootView, viewBackground, tvContent, ivBookMark);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name, so the
    // message points at one exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
