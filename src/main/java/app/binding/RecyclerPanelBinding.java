/*
 * Binds a panel layout that holds a container, an icon, a list and an included header. bind looks
 * up four children by id. The header child is found as a plain View and wrapped in
 * ImageLabelBinding before the constructor stores it, so callers reach the header's inner views
 * through that nested binding. If a child is not found, bind throws a NullPointerException naming
 * its resource. inflate feeds bind the freshly inflated root.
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

public final class RecyclerPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nested binding whose root is the child found under id 2131297071 in bind.
   */
  @NonNull
  public final ImageLabelBinding header;

  private RecyclerPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout panel, @NonNull AppCompatImageView icon,
      @NonNull RecyclerView recyclerView, @NonNull ImageLabelBinding header) {
    this.rootView = rootView;
    this.panel = panel;
    this.icon = icon;
    this.recyclerView = recyclerView;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the new root; parent, if given, only shapes its
    // layout params here.
    View root = inflater.inflate(2131492965, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerPanelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    // Lookups run panel, icon, list, header. The first null among them sets the id reported below.
    missingId: {
      id = 2131296458;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131296693;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131296913;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131297071;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Wrapping runs only after the null check above, so ImageLabelBinding.bind receives a
      // non-null view.
      ImageLabelBinding binding_header = ImageLabelBinding.bind(header);

      return new RecyclerPanelBinding((ConstraintLayout) rootView, panel, icon, recyclerView,
          binding_header);
    }
    // Example: panel and icon are found but the list lookup fails, so id is 2131296913 and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
