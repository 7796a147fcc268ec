/*
 * Wraps dialog_policy: three text views for the policy links and two text buttons. Both inflate
 * overloads end in bind, which looks up tvPrivacy, tvPolicyUser, tvPolicyThird, tvOk and tvCancel
 * in that order. The first one not found stops the search, and its resource name goes into the
 * thrown exception. Otherwise all five are stored with the ConstraintLayout root.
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
 * Views of the policy dialog: the three policy links and the accept and decline buttons.
 */
public final class PolicyDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id tvPrivacy.
   */
  @NonNull
  public final AppCompatTextView privacyButton;

  /**
   * Filled from id tvPolicyUser.
   */
  @NonNull
  public final AppCompatTextView tosButton;

  /**
   * Filled from id tvPolicyThird.
   */
  @NonNull
  public final AppCompatTextView thirdPartyButton;

  /**
   * Filled from id tvOk, the same id name LoginDialogBinding uses for its confirm button; each
   * binding searches only the tree it is given, so the two do not clash.
   */
  @NonNull
  public final AppCompatTextView acceptButton;

  /**
   * Filled from id tvCancel.
   */
  @NonNull
  public final AppCompatTextView declineButton;

  private PolicyDialogBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView privacyButton, @NonNull AppCompatTextView tosButton, @NonNull AppCompatTextView thirdPartyButton, @NonNull AppCompatTextView acceptButton, @NonNull AppCompatTextView declineButton) {
    this.rootView = rootView;
    this.privacyButton = privacyButton;
    this.tosButton = tosButton;
    this.thirdPartyButton = thirdPartyButton;
    this.acceptButton = acceptButton;
    this.declineButton = declineButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so the returned view is the dialog layout itself.
    View root = inflater.inflate(R.layout.dialog_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order matters only for which id is named: a layout lacking both tvPolicyThird and
    // tvOk reports tvPolicyThird.
    missingId: {
      id = R.id.tvPrivacy;
      AppCompatTextView privacyButton = ViewBindings.findChildViewById(rootView, id);
      if (privacyButton == null) {
        break missingId;
      }

      id = R.id.tvPolicyUser;
      AppCompatTextView tosButton = ViewBindings.findChildViewById(rootView, id);
      if (tosButton == null) {
        break missingId;
      }

      id = R.id.tvPolicyThird;
      AppCompatTextView thirdPartyButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyButton == null) {
        break missingId;
      }

      id = R.id.tvOk;
      AppCompatTextView acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      // All five were found; the cast needs a ConstraintLayout root.
      return new PolicyDialogBinding((ConstraintLayout) rootView, privacyButton, tosButton, thirdPartyButton, acceptButton, declineButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
