/*
 * Binds a layout with a ConstraintLayout container, four recycler views and a nested header panel,
 * which is bound through EditRowBinding.bind and stored as that binding. inflate produces the root
 * and passes it to bind; bind finds each child by resource ID in a fixed order, throws
 * NullPointerException naming the first one missing, and builds the instance only once all six are
 * found. Here container comes from its own ID lookup rather than from the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for a layout with a panel container, four recycler views and an included header panel.
 */
public final class RecyclerPanelsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found by its own ID lookup rather than taken from the root.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    @NonNull
    public final RecyclerView thirdList;

    @NonNull
    public final RecyclerView fourthList;

    /**
     * Holds the EditRowBinding built from the header view, not the view itself.
     */
    @NonNull
    public final EditRowBinding headerPanel;

    private RecyclerPanelsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container,
            @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
            @NonNull RecyclerView thirdList, @NonNull RecyclerView fourthList,
            @NonNull EditRowBinding headerPanel) {
        this.rootView = rootView;
        this.container = container;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.headerPanel = headerPanel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach; the caller places the root.
     */
    @NonNull
    public static RecyclerPanelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecyclerPanelsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes LayoutInflater return the layout root; adding happens below and requires a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(2131492973, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecyclerPanelsBinding bind(@NonNull View root) {
        int viewId;
        viewId = 2131296463;
        ConstraintLayout container = (ConstraintLayout) ViewBindings.findChildViewById(root, viewId);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296897;
        // A view with this ID that is not a RecyclerView fails the cast with ClassCastException
        // instead of the null check.
        RecyclerView firstList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (firstList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296904;
        RecyclerView secondList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (secondList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296905;
        RecyclerView thirdList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (thirdList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131296920;
        RecyclerView fourthList = (RecyclerView) ViewBindings.findChildViewById(root, viewId);
        if (fourthList == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }

        viewId = 2131297068;
        // Kept as a plain View: its type is not checked here but handed to EditRowBinding.bind.
        View headerPanel = ViewBindings.findChildViewById(root, viewId);
        if (headerPanel == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + root.getResources().getResourceName(viewId));
        }
        // Runs only after the header view itself was found; anything EditRowBinding.bind throws
        // propagates out of this bind.
        EditRowBinding headerBinding = EditRowBinding.bind(headerPanel);

        // The root is cast last, after the nested binding has been built.
        return new RecyclerPanelsBinding((ConstraintLayout) root, container, firstList, secondList, thirdList, fourthList, headerBinding);
    }
}
