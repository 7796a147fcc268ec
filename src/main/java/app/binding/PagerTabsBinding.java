/*
 * Binds a layout with a tab container, four text views and a ViewPager2 into final fields. inflate
 * produces the root and hands it to bind, which looks up each child by resource ID, throws
 * NullPointerException naming the first one missing, and only then casts the root and calls the
 * private constructor. The constructor's parameter order differs from the field order.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a tab row, four text views and a view pager.
 */
public final class PagerTabsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared first among the fields yet set from the constructor's last parameter.
     */
    @NonNull
    public final ViewPager2 pager;

    @NonNull
    public final LinearLayoutCompat tabs;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final AppCompatTextView statusText;

    /**
     * Parameters run tabs, the four text views, then pager, and bind passes them in this order;
     * the four text views share one type, so a swap on either side still compiles and would
     * silently mix them up.
     */
    private PagerTabsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat tabs, @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView countText,
            @NonNull AppCompatTextView statusText, @NonNull ViewPager2 pager) {
        this.rootView = rootView;
        this.tabs = tabs;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.countText = countText;
        this.statusText = statusText;
        this.pager = pager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes false so LayoutInflater returns the layout root; a true attachToParent then adds it
     * by hand and needs a non-null parent.
     */
    @NonNull
    public static PagerTabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(2131493135, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PagerTabsBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131296728;
        // A view with this ID that is not a LinearLayoutCompat fails the cast with
        // ClassCastException before the null check.
        LinearLayoutCompat tabs = (LinearLayoutCompat) ViewBindings.findChildViewById(root, viewId);
        if (tabs == null) {
            // bind stops at the first missing child; the message gives its resource name.
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297107;
        AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297145;
        AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297151;
        AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (countText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297173;
        AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(root, viewId);
        if (statusText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297243;
        // The pager is looked up last, so it is checked only once the tabs and all four text views
        // have been found.
        ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(root, viewId);
        if (pager == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        // The root is cast after all six lookups; arguments follow the constructor's order with
        // pager last.
        return new PagerTabsBinding((ConstraintLayout) root, tabs, titleText, subtitleText, countText, statusText, pager);
    }
}
