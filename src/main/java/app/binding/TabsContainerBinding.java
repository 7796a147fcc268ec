/*
 * Exposes the views of the tabs_container layout as typed fields. bind looks up a
 * ConstraintLayout, an image, a RecyclerView and two TabLayouts by ID. It then finds
 * included_layout and replaces it with the nested binding from ImageLabelBinding.bind. Lookups run
 * in a fixed order, and the first absent ID throws a NullPointerException naming it. inflate
 * creates the layout, optionally adds it to a parent, then binds it. The one-argument overload
 * passes no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TabsContainerBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout contentLayout;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final RecyclerView recyclerView;

	@NonNull
	public final TabLayout firstTabs;

	@NonNull
	public final TabLayout secondTabs;

	/**
	 * Holds the nested binding made from the included_layout view, not the view itself.
	 */
	@NonNull
	public final ImageLabelBinding includedLayout;

	/**
	 * Two parameters are TabLayout, so swapping firstTabs and secondTabs in the call at the end of
	 * bind compiles unnoticed.
	 */
	private TabsContainerBinding(
		@NonNull ConstraintLayout root,
		@NonNull ConstraintLayout contentLayout,
		@NonNull AppCompatImageView imageView,
		@NonNull RecyclerView recyclerView,
		@NonNull TabLayout firstTabs,
		@NonNull TabLayout secondTabs,
		@NonNull ImageLabelBinding includedLayout
	) {
		this.root = root;
		this.contentLayout = contentLayout;
		this.imageView = imageView;
		this.recyclerView = recyclerView;
		this.firstTabs = firstTabs;
		this.secondTabs = secondTabs;
		this.includedLayout = includedLayout;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TabsContainerBinding bind(@NonNull View view) {
		int id;
		id = R.id.content_layout;
		ConstraintLayout contentLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
		if (contentLayout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.imageView;
		AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (imageView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The recyclerView field is read from tabs_recycler.
		id = R.id.tabs_recycler;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// first_tabs and second_tabs are both required. Either one missing stops bind even if the
		// other exists.
		id = R.id.first_tabs;
		TabLayout firstTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
		if (firstTabs == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.second_tabs;
		TabLayout secondTabs = (TabLayout) ViewBindings.findChildViewById(view, id);
		if (secondTabs == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.included_layout;
		// Found as a plain View because ImageLabelBinding.bind does its own child lookups on it.
		// Exceptions from that call propagate out of this bind.
		View includedLayout = ViewBindings.findChildViewById(view, id);
		if (includedLayout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		ImageLabelBinding bindingIncludedLayout = ImageLabelBinding.bind(includedLayout);

		// The root cast happens last, after the nested binding has been built.
		return new TabsContainerBinding((ConstraintLayout) view, contentLayout, imageView,
				recyclerView, firstTabs, secondTabs, bindingIncludedLayout);
	}

	@NonNull
	public static TabsContainerBinding inflate(@NonNull LayoutInflater inflater) {
		// With a null parent, the inflated root gets no LayoutParams from a parent until some
		// caller adds it to one.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static TabsContainerBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent only shapes the root's LayoutParams here. The false flag defers attaching to
		// the addView below.
		var root = inflater.inflate(R.layout.tabs_container, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
