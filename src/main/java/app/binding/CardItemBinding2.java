/*
 * Binds the views of a card item layout, a card, a guideline, two image views and two text views,
 * into final typed fields. inflate inflates the layout and passes the root to bind; bind looks up
 * each child by resource ID in a fixed order, throws NullPointerException naming the first one
 * missing, and only then casts the root and constructs the binding, so a constructed instance
 * never holds a null field.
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
 * View binding for a card item with two icons and two text views.
 */
public final class CardItemBinding2 implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), unlike the public child fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final AppCompatImageView iconStart;

    @NonNull
    public final AppCompatImageView iconEnd;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Private: the only caller is bind, after every lookup has succeeded.
     */
    private CardItemBinding2(@NonNull ConstraintLayout rootView,
            @NonNull CardView card, @NonNull Guideline guideline,
            @NonNull AppCompatImageView iconStart, @NonNull AppCompatImageView iconEnd,
            @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootView = rootView;
        this.card = card;
        this.guideline = guideline;
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false to LayoutInflater.inflate so it returns the inflated root itself, with parent
     * only supplying layout params; the root is then added by hand when attachToParent is true,
     * which needs a non-null parent.
     */
    @NonNull
    public static CardItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493011, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardItemBinding2 bind(@NonNull View root) {
        int viewId;
        viewId = 2131296512;
        // A view with this ID that is not a CardView makes the cast throw ClassCastException
        // rather than reach the null check.
        CardView card = (CardView) ViewBindings.findChildViewById(root, viewId);
        if (card == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296618;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, viewId);
        if (guideline == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296689;
        AppCompatImageView iconStart = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (iconStart == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296709;
        AppCompatImageView iconEnd = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
        if (iconEnd == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297096;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297201;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The root is cast only after all six lookups succeed, so for a root that is not a
        // ConstraintLayout a missing child is reported first and ClassCastException comes only
        // when all children are present.
        return new CardItemBinding2((ConstraintLayout) root, card, guideline, iconStart, iconEnd, titleText, subtitleText);
    }
}
