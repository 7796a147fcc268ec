package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_search_rank_title layout. Every field is required, so a bound instance
 * never has a null view.
 */
public final class ImageTextItemBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatImageView icon;

	@NonNull
	public final AppCompatTextView label;

	private ImageTextItemBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatImageView icon,
		@NonNull AppCompatTextView label
	) {
		this.root = root;
		this.icon = icon;
		this.label = label;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Looks up ivIcon first, then tvTitle. The first one missing stops the lookup with a
	 * NullPointerException naming its resource. The passed view must itself be a ConstraintLayout.
	 */
	@NonNull
	public static ImageTextItemBinding bind(@NonNull View view) {
		int id;
		id = R.id.ivIcon;
		AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (icon == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The label field is filled from the tvTitle ID.
		id = R.id.tvTitle;
		AppCompatTextView label = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (label == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new ImageTextItemBinding((ConstraintLayout) view, icon, label);
	}

	@NonNull
	public static ImageTextItemBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The inflater never attaches here, so the returned view is always the layout root. The
		// explicit addView below does the attaching.
		var root = inflater.inflate(R.layout.item_search_rank_title, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
