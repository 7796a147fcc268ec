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
import u1.a_2;
import u1.b_2;

/**
 * Holds the views of the pager layout, including the bound views of the included header panel.
 */
public final class PagerBinding implements a_2 {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatImageView badge;

	@NonNull
	public final TabLayout tabs;

	@NonNull
	public final HeaderPanelBinding includedLayout;

	@NonNull
	public final ViewPager2 pager;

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
		this.layout = layout;
		this.image = image;
		this.badge = badge;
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
	 * Unlike TextRootBinding, layout here is the content_layout child, not the root. The root is
	 * still cast to ConstraintLayout at the end.
	 */
	@NonNull
	public static PagerBinding bind(@NonNull View view) {
		int id;
		id = R.id.content_layout;
		ConstraintLayout layout = (ConstraintLayout) b_2.a(view, id);
		if (layout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// image and badge are read from pager_image and pager_badge.
		id = R.id.pager_image;
		AppCompatImageView image = (AppCompatImageView) b_2.a(view, id);
		if (image == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.pager_badge;
		AppCompatImageView badge = (AppCompatImageView) b_2.a(view, id);
		if (badge == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tabs;
		TabLayout tabs = (TabLayout) b_2.a(view, id);
		if (tabs == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.header_panel;
		View includedLayout = b_2.a(view, id);
		if (includedLayout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// The header panel is bound before pager is looked up. A missing view inside the header is
		// therefore reported ahead of a missing pager.
		HeaderPanelBinding bindingIncludedLayout = HeaderPanelBinding.bind(includedLayout);

		id = R.id.pager;
		ViewPager2 pager = (ViewPager2) b_2.a(view, id);
		if (pager == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new PagerBinding((ConstraintLayout) view, layout, image, badge, tabs,
				bindingIncludedLayout, pager);
	}

	/**
	 * Same as calling the three-argument form with no parent and no attaching.
	 */
	@NonNull
	public static PagerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static PagerBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		var root = inflater.inflate(R.layout.pager, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
