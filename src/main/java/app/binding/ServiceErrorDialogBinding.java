/*
 * Exposes the two text buttons of dialog_service_error as final fields, once inflate or bind has
 * resolved them. bind checks tvRetry before tvService and throws on the first that is absent. A
 * binding therefore exists only when both were found under a ConstraintLayout root.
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
 * Views of the service error dialog: the retry and e-mail buttons.
 */
public final class ServiceErrorDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the view with ID tvRetry.
   */
  @NonNull
  public final AppCompatTextView retryButton;

  /**
   * Holds the view with ID tvService.
   */
  @NonNull
  public final AppCompatTextView emailButton;

  private ServiceErrorDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView retryButton, @NonNull AppCompatTextView emailButton) {
    this.rootView = rootView;
    this.retryButton = retryButton;
    this.emailButton = emailButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceErrorDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceErrorDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below rather than by the inflater, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_service_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceErrorDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // On a failed lookup id keeps the value set here, so a missing tvRetry is reported before
      // tvService is even searched for.
      id = R.id.tvRetry;
      AppCompatTextView retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // Reached only once tvRetry was found. If tvService is absent, the message names tvService.
      id = R.id.tvService;
      AppCompatTextView emailButton = ViewBindings.findChildViewById(rootView, id);
      if (emailButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new ServiceErrorDialogBinding((ConstraintLayout) rootView, retryButton, emailButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
