/*
 * Binds an input layout's views, an edit text, an image view and four text views, into final
 * fields reachable after one lookup pass. Either inflate overload leads to bind, which searches
 * for each child by resource ID, throws NullPointerException naming the first one not found and,
 * once all are found, casts the root to ConstraintLayout and builds the instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with an input field, an icon and four text views.
 */
public final class EditTextBinding implements ViewBinding {
    /**
     * Same object as the cast root passed in by bind; returned by getRoot().
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText input;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    /**
     * Reached only from bind, so every argument has already passed its null check.
     */
    private EditTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText input, @NonNull AppCompatImageView icon,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour) {
        this.rootView = rootView;
        this.input = input;
        this.icon = icon;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for a null parent and no attaching: the root is inflated without a parent to
     * supply layout params and the caller must add it to a container itself.
     */
    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root itself; attaching happens by
        // hand below, and a true attachToParent with a null parent throws NullPointerException
        // from addView.
        View root = inflater.inflate(2131492938, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EditTextBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131296564;
        // The lookup returns null when no view with the ID is found under root; a view of another
        // class fails this cast with ClassCastException.
        AppCompatEditText input = (AppCompatEditText) ViewBindings.findChildViewById(root, viewId);
        if (input == null) {
            // The message holds the resource name of viewId; bind stops here, so the remaining
            // views are not searched.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296651;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297106;
        AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297160;
        AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297198;
        AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297201;
        AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The root cast is the last step, after all six child checks.
        return new EditTextBinding((ConstraintLayout) root, input, icon, labelOne, labelTwo, labelThree, labelFour);
    }
}
