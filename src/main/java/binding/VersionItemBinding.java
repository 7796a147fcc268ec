/*
 * Binds item_my_version into a holder with two text views. Both inflate overloads go through bind,
 * which finds R.id.tvVersion and then R.id.tvVersionName and casts the root to ConstraintLayout.
 * If either view is missing, bind stops with a NullPointerException naming the first missing ID.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;

/**
 * Typed references to R.layout.item_my_version, the version row of the My page.
 */
public final class VersionItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Mapped from R.id.tvVersion.
   */
  @NonNull
  public final AppCompatTextView tvText;

  /**
   * Mapped from R.id.tvVersionName; the field names do not follow the layout IDs, so match by ID
   * when editing the layout.
   */
  @NonNull
  public final AppCompatTextView tvTip;

  private VersionItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvText, @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.tvText = tvText;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the row is created detached, and the layout_ attributes on its root get
    // no LayoutParams; the caller supplies them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path, including the attach case, returns the result of bind on the freshly inflated
    // root.
    return bind(root);
  }

  @NonNull
  public static VersionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvVersion;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tvVersionName;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new VersionItemBinding((ConstraintLayout) rootView, tvText, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
