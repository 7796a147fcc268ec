/*
 * Wraps an existing row view so its text field, image and caption can be reached as typed fields.
 * There is no inflate method: callers inflate the row themselves and pass its root to bind, which
 * finds the three children by id or throws naming the first one absent.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class EditRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TextView caption;

  private EditRowBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull AppCompatImageView icon, @NonNull TextView caption) {
    this.rootView = rootView;
    this.input = input;
    this.icon = icon;
    this.caption = caption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditRowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run in the order input, icon, caption. If both icon and caption are absent, the
    // message names only the icon's id, 2131296680.
    missingId: {
      id = 2131296565;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = 2131296680;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131297185;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException, even after all three children were found.
      return new EditRowBinding((ConstraintLayout) rootView, input, icon, caption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
