/*
 * Gives typed access to a form field's views: one editable input and five text views placed around
 * it. inflate builds the layout and hands the root to bind. bind finds the six children by id in a
 * fixed order and calls the private constructor. A child that is not found ends bind with a
 * NullPointerException naming it, so no half-filled binding is returned. The root is kept as a
 * ConstraintLayout and returned from getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FormEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final AppCompatTextView hint;

  @NonNull
  public final AppCompatTextView error;

  @NonNull
  public final AppCompatTextView helper;

  @NonNull
  public final AppCompatTextView counter;

  /**
   * The five parameters after input are all AppCompatTextViews. Their order here and in the call
   * in bind decides which view lands in which field, and the compiler cannot catch a swap.
   */
  private FormEditBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText input,
      @NonNull AppCompatTextView label, @NonNull AppCompatTextView hint,
      @NonNull AppCompatTextView error, @NonNull AppCompatTextView helper,
      @NonNull AppCompatTextView counter) {
    this.rootView = rootView;
    this.input = input;
    this.label = label;
    this.hint = hint;
    this.error = error;
    this.helper = helper;
    this.counter = counter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the new root, not the parent, while the parent
    // still supplies layout params for it.
    View root = inflater.inflate(2131492927, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormEditBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131296560;
      AppCompatEditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131297092;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = 2131297106;
      AppCompatTextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = 2131297109;
      AppCompatTextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = 2131297119;
      AppCompatTextView helper = ViewBindings.findChildViewById(rootView, id);
      if (helper == null) {
        break missingId;
      }

      id = 2131297201;
      AppCompatTextView counter = ViewBindings.findChildViewById(rootView, id);
      if (counter == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; another root type throws ClassCastException
      // here, after all six lookups succeeded.
      return new FormEditBinding((ConstraintLayout) rootView, input, label, hint, error, helper,
          counter);
    }
    // Example: input and label are found but the third lookup returns null, so id is 2131297106
    // here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
