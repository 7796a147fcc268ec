/*
 * Binds fragment_bookshelf: its included toolbar, a Material TabLayout, a ViewPager2 and a delete
 * text view. The toolbar's root is found by ID and handed to ToolbarBookshelfBinding.bind, so this
 * binding holds a nested binding rather than the toolbar's views directly. Lookups run toolbar,
 * tabs, pager, then delete. The first missing view aborts with an exception naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed references to R.layout.fragment_bookshelf: toolbar, tabs, pages and the delete bar.
 */
public final class TabPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view with ID toolbar_bookshelf; the toolbar's own children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBookshelfBinding toolbarBookshelf;

  /**
   * Holds the view with ID tbBookshelf.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 vpBookshelf;

  @NonNull
  public final AppCompatTextView tvDelete;

  private TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull ToolbarBookshelfBinding toolbarBookshelf, @NonNull TabLayout tabs, @NonNull ViewPager2 vpBookshelf, @NonNull AppCompatTextView tvDelete) {
    this.rootView = rootView;
    this.toolbarBookshelf = toolbarBookshelf;
    this.tabs = tabs;
    this.vpBookshelf = vpBookshelf;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_bookshelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The toolbar is checked first, because its root must exist before the nested binding can be
      // built from it.
      id = R.id.toolbar_bookshelf;
      View toolbarBookshelfView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBookshelfView == null) {
        break missingId;
      }
      // If the toolbar lacks its own required child, the exception comes from
      // ToolbarBookshelfBinding.bind and propagates from here unchanged. It names tvEdit rather
      // than an ID of this layout, and the lookups below never run.
      ToolbarBookshelfBinding toolbarBookshelf = ToolbarBookshelfBinding.bind(toolbarBookshelfView);

      id = R.id.tbBookshelf;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.vpBookshelf;
      ViewPager2 vpBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (vpBookshelf == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      AppCompatTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout.
      return new TabPagerBinding((ConstraintLayout) rootView, toolbarBookshelf, tabs, vpBookshelf, tvDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
