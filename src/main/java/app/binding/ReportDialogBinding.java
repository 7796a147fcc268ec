/*
 * Binds the list and the two text buttons of dialog_report to typed fields. inflate creates the
 * view tree and passes its root to bind, and bind can also take a tree inflated elsewhere. Lookups
 * run list first, then cancel, then submit. The first absent ID aborts the whole binding with an
 * exception naming it.
 */
package app.binding;

import app.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the report dialog: the list of report reasons and its cancel and submit buttons.
 */
public final class ReportDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reportList;

  /**
   * cancelButton holds the view with ID tvReportCancel, and submitButton the one with ID
   * tvReportOk.
   */
  @NonNull
  public final AppCompatTextView cancelButton;

  @NonNull
  public final AppCompatTextView submitButton;

  private ReportDialogBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView reportList, @NonNull AppCompatTextView cancelButton, @NonNull AppCompatTextView submitButton) {
    this.rootView = rootView;
    this.reportList = reportList;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below rather than by the inflater, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so when a break leaves this block the exception
    // reports that view. A root lacking both buttons, for example, reports tvReportCancel, because
    // it is checked before tvReportOk.
    missingId: {
      id = R.id.rvReport;
      RecyclerView reportList = ViewBindings.findChildViewById(rootView, id);
      if (reportList == null) {
        break missingId;
      }

      id = R.id.tvReportCancel;
      AppCompatTextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvReportOk;
      AppCompatTextView submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. A root that is not a ConstraintLayout fails
      // the cast here.
      return new ReportDialogBinding((ConstraintLayout) rootView, reportList, cancelButton, submitButton);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
