/*
 * Binds item_search_filter, a ConstraintLayout with one image and one text view, into a holder.
 * inflate makes the caller choose a parent and an attach flag. bind then finds both views in order
 * and throws a NullPointerException naming the first one missing.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.R;

/**
 * View binding for item_search_filter: one filter chip, its state mark and its label.
 */
public final class SearchFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivFilter;

  /**
   * Bound from R.id.tvName, not from an ID named after the field.
   */
  @NonNull
  public final AppCompatTextView tvFilter;

  private SearchFilterBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivFilter, @NonNull AppCompatTextView tvFilter) {
    this.rootView = rootView;
    this.ivFilter = ivFilter;
    this.tvFilter = tvFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater returns the row root, which bind then casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.item_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivFilter;
      AppCompatImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
      if (ivFilter == null) {
        break missingId;
      }

      // ivFilter has already been found at this point; if tvName is missing, id holds R.id.tvName
      // when the block is left.
      id = R.id.tvName;
      AppCompatTextView tvFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvFilter == null) {
        break missingId;
      }

      return new SearchFilterBinding((ConstraintLayout) rootView, ivFilter, tvFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
