/*
 * Binds a layout holding a list, two tab strips and an included header to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up the four children by id, wraps the
 * header child in ImageLabelBinding, and passes everything to the private constructor. A child
 * that is not found ends bind with a NullPointerException naming its resource, so a returned
 * binding has no null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

public final class TabbedRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TabLayout tabs;

  /**
   * A separate TabLayout from tabs, found by its own id in bind.
   */
  @NonNull
  public final TabLayout secondaryTabs;

  /**
   * Nested binding over the included header child; its fields reach the views inside that child.
   */
  @NonNull
  public final ImageLabelBinding header;

  private TabbedRecyclerBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView list,
      @NonNull TabLayout tabs, @NonNull TabLayout secondaryTabs,
      @NonNull ImageLabelBinding header) {
    this.rootView = rootView;
    this.list = list;
    this.tabs = tabs;
    this.secondaryTabs = secondaryTabs;
    this.header = header;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabbedRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is unattached and its root has no layout params from a parent until it is added
    // to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabbedRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; parent only shapes its
    // layout params.
    View root = inflater.inflate(2131492966, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabbedRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = 2131296914;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131297037;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = 2131297038;
      TabLayout secondaryTabs = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTabs == null) {
        break missingId;
      }

      id = 2131297071;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Reached only after the header was null-checked, so ImageLabelBinding.bind gets a real
      // view.
      ImageLabelBinding binding_header = ImageLabelBinding.bind(header);

      return new TabbedRecyclerBinding((ConstraintLayout) rootView, list, tabs, secondaryTabs,
          binding_header);
    }
    // Example: list and tabs are found but the secondary tab lookup fails, so id is 2131297038 and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
