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
import u1.a_2;
import u1.b_2;

/**
 * Holds the views of the image_text_item layout. Every field is required, so a bound instance
 * never has a null view.
 */
public final class ImageTextItemBinding implements a_2 {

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
	 * Looks up icon first, then status_text. The first one missing stops the lookup with a
	 * NullPointerException naming its resource. The passed view must itself be a ConstraintLayout.
	 */
	@NonNull
	public static ImageTextItemBinding bind(@NonNull View view) {
		int id;
		id = R.id.icon;
		AppCompatImageView icon = (AppCompatImageView) b_2.a(view, id);
		if (icon == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The label field is filled from the status_text ID.
		id = R.id.status_text;
		AppCompatTextView label = (AppCompatTextView) b_2.a(view, id);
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
		var root = inflater.inflate(R.layout.image_text_item, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
