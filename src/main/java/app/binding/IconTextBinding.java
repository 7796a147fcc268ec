/*
 * Binds a layout holding one image view and four text views into final fields. Either inflate
 * overload produces a root and passes it to bind, which finds each child by resource ID in order,
 * throws NullPointerException naming the first one missing, and casts the root to ConstraintLayout
 * only after all five lookups succeed.
 */
package app.binding;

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

/**
 * View binding for a layout with an icon and four text views.
 */
public final class IconTextBinding implements ViewBinding {
    /**
     * Returned by getRoot(); it is the view passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Private, so every instance comes from bind with all five children already checked non-null.
     */
    private IconTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText,
            @NonNull AppCompatTextView footerText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Null parent and no attaching: no parent supplies layout params and the caller must place the
     * returned root itself.
     */
    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching and makes it return the layout root; attaching
        // is done below, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131492939, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconTextBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131296375;
        // A view with this ID that is not an AppCompatImageView fails the cast with
        // ClassCastException before the null check.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon == null) {
            // Lookup stops at the first missing child; the message names it by resource name.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297106;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297148;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297160;
        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297201;
        AppCompatTextView footerText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (footerText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The cast comes last, so a missing child is reported before a root of the wrong type.
        return new IconTextBinding((ConstraintLayout) root, icon, titleText, subtitleText, captionText, footerText);
    }
}
