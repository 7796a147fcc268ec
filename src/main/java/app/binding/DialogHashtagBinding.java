/*
 * Exposes the five views of dialog_hashtag as final fields: a text input, two text buttons and two
 * RecyclerViews. Both inflate overloads lead to bind, which searches edtHashTag, tvAdd, tvCancel,
 * rvAuto and rvHashTagMulti in that order. It throws naming the first one not found; otherwise it
 * wraps them with the ConstraintLayout root. This class sets no adapters or listeners on these
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for dialog_hashtag: input, suggestions and tag list of the hashtag dialog.
 */
public final class DialogHashtagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from id edtHashTag.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  /**
   * Filled from id tvAdd.
   */
  @NonNull
  public final AppCompatTextView addButton;

  /**
   * Filled from id tvCancel.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  /**
   * Filled from id rvAuto; this class gives it no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView autoRecyclerView;

  /**
   * Filled from id rvHashTagMulti.
   */
  @NonNull
  public final RecyclerView hashTagRecyclerView;

  private DialogHashtagBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatEditText inputEdit, @NonNull AppCompatTextView addButton, @NonNull AppCompatTextView cancelButton, @NonNull RecyclerView autoRecyclerView, @NonNull RecyclerView hashTagRecyclerView) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
    this.autoRecyclerView = autoRecyclerView;
    this.hashTagRecyclerView = hashTagRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the dialog root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHashtagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned root is the dialog layout itself; any attaching happens
    // by hand below.
    View root = inflater.inflate(R.layout.dialog_hashtag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHashtagBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, which leaves id on that miss for the
    // message.
    missingId: {
      id = R.id.edtHashTag;
      AppCompatEditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      AppCompatTextView addButton = ViewBindings.findChildViewById(rootView, id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.rvAuto;
      RecyclerView autoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (autoRecyclerView == null) {
        break missingId;
      }

      id = R.id.rvHashTagMulti;
      RecyclerView hashTagRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hashTagRecyclerView == null) {
        break missingId;
      }

      // All five were found; the root cast needs a ConstraintLayout.
      return new DialogHashtagBinding((ConstraintLayout) rootView, inputEdit, addButton, cancelButton, autoRecyclerView, hashTagRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
