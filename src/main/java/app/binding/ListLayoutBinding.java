/*
 * Binds a list screen: a content layout, top and bottom images, a RecyclerView and an included
 * bar, the last wrapped in its own IncludedBarBinding rather than kept as a raw view. inflate
 * passes the new root to bind, and bind looks up all five ids in order before building the
 * binding. The included bar is first looked up as a plain View, so its presence is checked here
 * before it is handed to the nested bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ListLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView topImage;

  @NonNull
  public final AppCompatImageView bottomImage;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding for the included bar; its views are reached through this object.
   */
  @NonNull
  public final IncludedBarBinding includedBar;

  private ListLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull AppCompatImageView topImage,
      @NonNull AppCompatImageView bottomImage, @NonNull RecyclerView recyclerView,
      @NonNull IncludedBarBinding includedBar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.recyclerView = recyclerView;
    this.includedBar = includedBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the list root itself; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(2131492961, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131296458;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131296687;
      AppCompatImageView topImage = ViewBindings.findChildViewById(rootView, id);
      if (topImage == null) {
        break missingId;
      }

      id = 2131296693;
      AppCompatImageView bottomImage = ViewBindings.findChildViewById(rootView, id);
      if (bottomImage == null) {
        break missingId;
      }

      id = 2131296910;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The bar is fetched as a plain View because only its id is known at this level; its inner
      // views are resolved by the nested bind below.
      id = 2131297077;
      View includedBar = ViewBindings.findChildViewById(rootView, id);
      if (includedBar == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a view that was
      // found.
      IncludedBarBinding binding_includedBar = IncludedBarBinding.bind(includedBar);

      return new ListLayoutBinding((ConstraintLayout) rootView, contentLayout, topImage,
          bottomImage, recyclerView, binding_includedBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
