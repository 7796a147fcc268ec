/*
 * Binds the item_search_auto layout, a ConstraintLayout holding one text view, into a holder with
 * a single typed field. inflate builds the row, and bind finds the text view or throws a
 * NullPointerException naming its ID.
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
 * View binding for item_search_auto: one suggested keyword.
 */
public final class SearchAutoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up as R.id.tvKey; the field name differs from the layout ID.
   */
  @NonNull
  public final AppCompatTextView tvKeyWord;

  private SearchAutoBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView tvKeyWord) {
    this.rootView = rootView;
    this.tvKeyWord = tvKeyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers always pass a parent, possibly null, and say
   * whether to attach.
   */
  @NonNull
  public static SearchAutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view the row itself; attaching is left to addView.
    View root = inflater.inflate(R.layout.item_search_auto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchAutoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvKey;
      AppCompatTextView tvKeyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyWord == null) {
        break missingId;
      }

      return new SearchAutoBinding((ConstraintLayout) rootView, tvKeyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
