/*
 * Binds a panel whose root ConstraintLayout also serves as container, together with three
 * guidelines, an image view and three text views. Only bind is offered, so callers must already
 * hold the inflated or included view. bind casts the root first, then looks up each child by
 * resource ID and throws NullPointerException naming the first one missing; the private
 * constructor runs only after every check has passed, so no field of an instance is null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a panel laid out on three guidelines; the container is the root view itself.
 */
public final class GuidelinePanelBinding implements ViewBinding {
    /**
     * Holds the same object as container, since bind passes the root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guidelineStart;

    @NonNull
    public final Guideline guidelineCenter;

    @NonNull
    public final Guideline guidelineEnd;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView captionText;

    /**
     * Private; bind is its only caller and supplies already checked views.
     */
    private GuidelinePanelBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull Guideline guidelineStart,
            @NonNull Guideline guidelineCenter, @NonNull Guideline guidelineEnd,
            @NonNull AppCompatImageView iconView, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView captionText) {
        this.rootView = rootView;
        this.container = container;
        this.guidelineStart = guidelineStart;
        this.guidelineCenter = guidelineCenter;
        this.guidelineEnd = guidelineEnd;
        this.iconView = iconView;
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
     * Accepts a view inflated elsewhere; this class has no inflate method, so attaching and layout
     * params are left to the caller.
     */
    @NonNull
    public static GuidelinePanelBinding bind(@NonNull View root) {
        // Casting before any lookup means a root that is not a ConstraintLayout throws
        // ClassCastException before any missing-child check.
        ConstraintLayout container = (ConstraintLayout) root;
        // Reassigned before each lookup so the exception reports the ID that was being searched.
        int viewId;
        viewId = 2131296618;
        // A view with this ID of a type other than Guideline fails the cast with
        // ClassCastException rather than returning null.
        Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(root, viewId);
        if (guidelineStart == null) {
            // getResourceName converts the numeric ID to its resource name for the message; the
            // remaining guidelines and views are not looked up after a failure.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296619;
        Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(root, viewId);
        if (guidelineCenter == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296620;
        Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(root, viewId);
        if (guidelineEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296657;
        AppCompatImageView iconView = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (iconView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297141;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297198;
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

        // The root goes in twice, once as rootView and once as container.
        return new GuidelinePanelBinding(container, container, guidelineStart, guidelineCenter, guidelineEnd, iconView, titleText, subtitleText, captionText);
    }
}
