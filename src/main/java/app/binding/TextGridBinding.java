/*
 * Binds an existing view whose ConstraintLayout root holds six text views. There is no inflate
 * method, so the caller inflates the layout elsewhere and passes the root to bind. bind casts the
 * root to serve as the container field, then looks up the six text views by id in ascending order.
 * It either builds the binding or throws a NullPointerException naming the first text view it
 * could not find. The container field and getRoot return the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TextGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView footer;

  /**
   * Six AppCompatTextView parameters follow container. Argument position in bind alone decides
   * which view lands in which field, so a swap there would compile.
   */
  private TextGridBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView subtitle,
      @NonNull AppCompatTextView date, @NonNull AppCompatTextView time,
      @NonNull AppCompatTextView status, @NonNull AppCompatTextView footer) {
    this.rootView = rootView;
    this.container = container;
    this.title = title;
    this.subtitle = subtitle;
    this.date = date;
    this.time = time;
    this.status = status;
    this.footer = footer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextGridBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ConstraintLayout throws ClassCastException
    // before any child is searched for.
    ConstraintLayout container = (ConstraintLayout) rootView;

    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131297099;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131297106;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = 2131297121;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = 2131297176;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = 2131297178;
      AppCompatTextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = 2131297179;
      AppCompatTextView footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The second cast acts on the same root as container, so both fields share one object.
      return new TextGridBinding((ConstraintLayout) rootView, container, title, subtitle, date,
          time, status, footer);
    }
    // Example: title and subtitle are found but the third lookup returns null, so id is 2131297121
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
