/*
 * Binds a layout with a nested header panel, four text views and a divider into final fields.
 * inflate produces the root and calls bind, which first finds the header view and binds it with
 * ImageLabelBinding.bind, then looks up the remaining children by resource ID, throwing
 * NullPointerException naming the first missing one. The root is cast to ConstraintLayout and the
 * instance built only after every lookup succeeds.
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

/**
 * View binding for a layout with an included header panel, four text views and a divider.
 */
public final class TextGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The ImageLabelBinding created from the header view, not the header view itself.
     */
    @NonNull
    public final ImageLabelBinding headerPanel;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * Typed as plain View, so any view class with the divider's ID satisfies bind.
     */
    @NonNull
    public final View divider;

    private TextGroupBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageLabelBinding headerPanel, @NonNull AppCompatTextView labelOne,
            @NonNull AppCompatTextView labelTwo, @NonNull AppCompatTextView labelThree,
            @NonNull AppCompatTextView labelFour, @NonNull View divider) {
        this.rootView = rootView;
        this.headerPanel = headerPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.divider = divider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent and leaves the root unattached.
     */
    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return the layout root; a true attachToParent adds it by hand
        // and needs a non-null parent.
        View root = inflater.inflate(2131492975, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextGroupBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131297071;
        // The header is looked up and bound before the text views, so a failure inside the
        // header's binding is raised before the labels are checked.
        View headerPanel = ViewBindings.findChildViewById(root, viewId);
        if (headerPanel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }
        // Exceptions from ImageLabelBinding.bind pass straight through this method.
        ImageLabelBinding headerBinding = ImageLabelBinding.bind(headerPanel);

        viewId = 2131297125;
        // A view with this ID that is not an AppCompatTextView fails the cast with
        // ClassCastException rather than the null check.
        AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297144;
        AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297155;
        AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297209;
        AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297224;
        // No cast here, so only absence of the ID can fail this lookup.
        View divider = ViewBindings.findChildViewById(root, viewId);
        if (divider == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The root is cast last, after the nested binding and all five lookups.
        return new TextGroupBinding((ConstraintLayout) root, headerBinding, labelOne, labelTwo, labelThree, labelFour, divider);
    }
}
