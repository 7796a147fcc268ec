/*
 * Exposes the views of fragment_detail as typed fields. bind looks up five direct views and one
 * included header by ID in a fixed order. The header view is found as a plain View and passed to
 * HeaderPanelBinding.bind, whose result is stored in place of the raw view. Any absent ID stops
 * bind with a NullPointerException naming it. The one-argument inflate forwards to the
 * three-argument form with no parent, and that form creates the layout, optionally adds it to the
 * parent, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the fragment_detail layout, including the bound views of the included header panel.
 */
public final class PagerBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout clLoading;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatImageView ivExplain;

	@NonNull
	public final TabLayout tabs;

	@NonNull
	public final HeaderPanelBinding includedLayout;

	@NonNull
	public final ViewPager2 pager;

	/**
	 * The parameters named layout and badge are stored in clLoading and ivExplain. Parameter names
	 * and field names differ here.
	 */
	private PagerBinding(
		@NonNull ConstraintLayout root,
		@NonNull ConstraintLayout layout,
		@NonNull AppCompatImageView image,
		@NonNull AppCompatImageView badge,
		@NonNull TabLayout tabs,
		@NonNull HeaderPanelBinding includedLayout,
		@NonNull ViewPager2 pager
	) {
		this.root = root;
		this.clLoading = layout;
		this.image = image;
		this.ivExplain = badge;
		this.tabs = tabs;
		this.includedLayout = includedLayout;
		this.pager = pager;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Unlike TextRootBinding, clLoading here is the clLoading child, not the root. The root is
	 * still cast to ConstraintLayout at the end.
	 */
	@NonNull
	public static PagerBinding bind(@NonNull View view) {
		int id;
		id = R.id.clLoading;
		ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
		if (layout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// image and ivExplain are read from ivLoading and ivExplain.
		id = R.id.ivLoading;
		AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (image == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.ivExplain;
		AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (badge == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The tabs field is read from tlDetail.
		id = R.id.tlDetail;
		TabLayout tabs = (TabLayout) ViewBindings.findChildViewById(view, id);
		if (tabs == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.toolbarDetail;
		// The lookup is left untyped because the view is only handed on. HeaderPanelBinding.bind
		// then checks the included layout's own children.
		View includedLayout = ViewBindings.findChildViewById(view, id);
		if (includedLayout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// Nothing catches here, so any exception from the nested bind leaves this method. A bad
		// header is reported before vpDetail is even looked up.
		HeaderPanelBinding bindingIncludedLayout = HeaderPanelBinding.bind(includedLayout);

		// The pager field is read from vpDetail.
		id = R.id.vpDetail;
		ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, id);
		if (pager == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new PagerBinding((ConstraintLayout) view, layout, image, badge, tabs,
				bindingIncludedLayout, pager);
	}

	@NonNull
	public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
		// With no parent, the inflater has nothing to build LayoutParams from. The root's own
		// layout_ attributes are not applied until some caller adds it to a parent.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PagerBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing parent with false gives the root LayoutParams for that parent without attaching
		// it. addView below does the attaching when asked.
		var root = inflater.inflate(R.layout.fragment_detail, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		// bind runs after addView. If a lookup throws, the root is already in parent.
		return bind(root);
	}

}
