/*
 * Wraps dialog_login, a title text and two text buttons, as final fields. inflate builds the
 * layout detached, attaches it if asked, and hands it to bind. bind looks up tvTitle, tvCancel and
 * tvOk in turn and throws with the name of the first missing id. Otherwise it returns the holder
 * around the ConstraintLayout root.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the sign-in prompt dialog: title and its cancel and confirm buttons.
 */
public final class LoginDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id tvTitle.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Filled from id tvCancel.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Filled from id tvOk.
   */
  @NonNull
  public final AppCompatTextView confirmButton;

  private LoginDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView confirmButton) {
    this.rootView = rootView;
    this.titleText = titleText;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached, so the dialog layout itself is the root handed to bind.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginDialogBinding bind(@NonNull View rootView) {
    int id;
    // The ids are checked title, cancel, confirm. If both tvCancel and tvOk are absent, id is
    // R.id.tvCancel at the break and only that name is reported.
    missingId: {
      id = R.id.tvTitle;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if dialog_login's root is not a ConstraintLayout.
      return new LoginDialogBinding((ConstraintLayout) rootView, titleText, cancelButton, confirmButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
