/*
 * Holds typed references to the views of one card detail layout so callers can use them without
 * repeated lookups. A caller either uses inflate, which inflates the layout and hands the new root
 * to bind, or calls bind directly on a view it already holds. bind looks up each required child by
 * resource ID in a fixed order, throws NullPointerException on the first one absent, and only then
 * calls the private constructor, so every public field of a constructed instance is non-null. The
 * root ConstraintLayout doubles as container, so getRoot() and container return the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a card detail layout; the container is the root view itself.
 */
public final class CardDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot(); bind sets it to the very object stored in container.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final CardView card;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView labelOne;

    @NonNull
    public final AppCompatTextView labelTwo;

    @NonNull
    public final AppCompatTextView labelThree;

    @NonNull
    public final AppCompatTextView labelFour;

    @NonNull
    public final AppCompatTextView labelFive;

    @NonNull
    public final AppCompatTextView labelSix;

    /**
     * Private so that instances come only from bind, which has already verified every view; the
     * constructor copies references and checks nothing itself.
     */
    private CardDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull CardView card,
            @NonNull Guideline guideline, @NonNull AppCompatImageView image,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText,
            @NonNull AppCompatTextView labelOne, @NonNull AppCompatTextView labelTwo,
            @NonNull AppCompatTextView labelThree, @NonNull AppCompatTextView labelFour,
            @NonNull AppCompatTextView labelFive, @NonNull AppCompatTextView labelSix) {
        this.rootView = rootView;
        this.container = container;
        this.card = card;
        this.guideline = guideline;
        this.image = image;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
        this.labelSix = labelSix;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with attachToRoot false so LayoutInflater returns the layout's own root instead of
     * parent, while a non-null parent still supplies layout params; attaching is then done by hand
     * with addView. If attachToParent is true, parent must not be null, or addView throws
     * NullPointerException.
     */
    @NonNull
    public static CardDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493012, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing the exception is thrown with
        // the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static CardDetailBinding bind(@NonNull View root) {
        // The cast happens before any lookup, so a root that is not a ConstraintLayout fails with
        // ClassCastException before any missing-view check.
        ConstraintLayout container = (ConstraintLayout) root;
        // One variable is reused for every lookup so each exception message names the ID searched
        // just before it was thrown.
        int viewId;
        viewId = 2131296510;
        // If a view with this ID exists but is not a CardView, the cast throws ClassCastException
        // instead of reaching the null check.
        CardView card = (CardView) ViewBindings.findChildViewById(root, viewId);
        if (card == null) {
            // getResourceName turns the numeric ID into its resource name for the message; later
            // views are not looked up once one is missing.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296618;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, viewId);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296707;
        AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (image == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297096;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297107;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297128;
        AppCompatTextView labelOne = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelOne == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297130;
        AppCompatTextView labelTwo = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelTwo == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297152;
        AppCompatTextView labelThree = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelThree == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297173;
        AppCompatTextView labelFour = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelFour == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297201;
        AppCompatTextView labelFive = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelFive == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297213;
        AppCompatTextView labelSix = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (labelSix == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // container fills both the rootView and container parameters, which is what makes
        // getRoot() and the container field identical.
        return new CardDetailBinding(container, container, card, guideline, image, titleText, subtitleText, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix);
    }
}
