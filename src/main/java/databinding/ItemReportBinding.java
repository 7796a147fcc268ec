/*
 * Binds the report row layout: a plain View held as viewBorder and an AppCompatTextView for the
 * row's text, under a ConstraintLayout root. The inflate overloads inflate R.layout.item_report
 * and pass the root to bind, which finds both children by ID before constructing the binding.
 */
package databinding;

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
 * Typed references to R.layout.item_report, a report reason row.
 */
public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View viewBorder;

  @NonNull
  public final AppCompatTextView tvText;

  private ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBorder, @NonNull AppCompatTextView tvText) {
    this.rootView = rootView;
    this.viewBorder = viewBorder;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters. When attachToParent is true, parent
    // must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field names differ from the layout IDs: viewBorder comes from view_bottom_line and
      // tvText from tvReport. A change to the layout's IDs has to be made here, not in the field
      // names.
      id = R.id.view_bottom_line;
      View viewBorder = ViewBindings.findChildViewById(rootView, id);
      if (viewBorder == null) {
        break missingId;
      }

      id = R.id.tvReport;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemReportBinding((ConstraintLayout) rootView, viewBorder, tvText);
    }
    // This line is reached only through a break, with id still set to the lookup that returned
    // null. getResourceName turns that ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
