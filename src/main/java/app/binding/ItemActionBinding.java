/*
 * Wraps an inflated item view whose root is a ConstraintLayout and exposes its action bar, icon
 * and label children as typed final fields. inflate builds the tree and passes its root to bind.
 * bind looks the children up by id in a fixed order, then either builds the binding or throws an
 * exception naming the first id it could not find.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of R.layout.item_read_admob. Every public field is non-null once bind returns.
 */
public final class ItemActionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat actionBar;

  @NonNull
  public final AppCompatImageView actionIcon;

  @NonNull
  public final AppCompatTextView label;

  private ItemActionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat actionBar, @NonNull AppCompatImageView actionIcon,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.actionIcon = actionIcon;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, and that root is the
    // view bind needs; parent still supplies layout params. The root is attached by hand
    // afterwards, so parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_read_admob, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.actionBar;
      LinearLayoutCompat actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.actionIcon;
      AppCompatImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException, and only after all three children are found.
      return new ItemActionBinding((ConstraintLayout) rootView, actionBar, actionIcon, label);
    }
    // Reached only through a break, so id still holds the lookup that failed. If actionBar is
    // found but actionIcon is not, the message names R.id.actionIcon and label is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
