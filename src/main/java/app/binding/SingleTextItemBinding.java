package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of the item_detail_hashtag layout. Each field is set once in bind and never
 * reassigned.
 */
public final class SingleTextItemBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final AppCompatTextView text;

	private SingleTextItemBinding(
		@NonNull ConstraintLayout root,
		@NonNull AppCompatTextView text
	) {
		this.root = root;
		this.text = text;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Throws NullPointerException naming the resource when no R.id.tvHashTag child is found. Throws
	 * ClassCastException when the view is not a ConstraintLayout or the child is not an
	 * AppCompatTextView.
	 */
	@NonNull
	public static SingleTextItemBinding bind(@NonNull View view) {
		int id;
		id = R.id.tvHashTag;
		AppCompatTextView text = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (text == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new SingleTextItemBinding((ConstraintLayout) view, text);
	}

	@NonNull
	public static SingleTextItemBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing false means the inflater returns the inflated root rather than parent. Attaching
		// is done below instead, so bind always gets the layout root.
		var root = inflater.inflate(R.layout.item_detail_hashtag, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
