/*
 * Binds a layout with a ConstraintLayout root and one text view. The root is exposed twice,
 * through getRoot and as the public container field. inflate builds the tree before bind looks up
 * the text view.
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

public final class SingleTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView label;

  private SingleTextBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.container = container;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new root unattached; the next lines add it to parent only when asked, and then
    // parent must not be null.
    View root = inflater.inflate(2131493006, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleTextBinding bind(@NonNull View rootView) {
    // The container field is the root itself, cast before any lookup, so a wrong root type fails
    // here with ClassCastException before the label is searched for.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Breaks out with the id of the child view if it is missing.
    int id;
    missingId: {
      id = 2131297201;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // rootView and container refer to the same view; both arguments come from casting one
      // object.
      return new SingleTextBinding((ConstraintLayout) rootView, container, label);
    }
    // If the label is not found, id is still 2131297201 here, the one id this method can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
