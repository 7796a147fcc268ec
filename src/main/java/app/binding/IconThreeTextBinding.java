/*
 * Binds a layout of one image view and three text views into final fields. inflate produces the
 * root and passes it to bind, which looks up each child by resource ID, throws
 * NullPointerException naming the first one missing, and then casts the root and constructs the
 * binding.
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
 * View binding for a layout with an icon and three text views.
 */
public final class IconThreeTextBinding implements ViewBinding {
    /**
     * Exposed through getRoot(); bind fills it with the root it was given.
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

    /**
     * Only bind calls this, after all four children pass their null checks.
     */
    private IconThreeTextBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView icon, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText) {
        this.rootView = rootView;
        this.icon = icon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and leaves the root unattached for the caller to place.
     */
    @NonNull
    public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IconThreeTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflated root, not parent, is returned; a true
        // attachToParent then adds it by hand and requires parent to be non-null.
        View root = inflater.inflate(2131492937, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IconThreeTextBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131296375;
        // If the ID resolves to a view that is not an AppCompatImageView, the cast throws
        // ClassCastException instead of yielding null.
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (icon == null) {
            // bind aborts here, leaving the three text views unsearched; the message shows the
            // resource name of viewId.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297148;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297187;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297201;
        AppCompatTextView captionText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (captionText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The root is cast after every lookup, so child errors surface before a wrong root type.
        return new IconThreeTextBinding((ConstraintLayout) root, icon, titleText, subtitleText, captionText);
    }
}
