package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import u1.a_2;
import u1.b_2;

/**
 * Holds the views of the single_text_item layout. Each field is set once in bind and never
 * reassigned.
 */
public final class SingleTextItemBinding implements a_2 {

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
	 * Throws NullPointerException naming the resource when no R.id.text child is found. Throws
	 * ClassCastException when the view is not a ConstraintLayout or the child is not an
	 * AppCompatTextView.
	 */
	@NonNull
	public static SingleTextItemBinding bind(@NonNull View view) {
		int id;
		id = R.id.text;
		AppCompatTextView text = (AppCompatTextView) b_2.a(view, id);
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
		var root = inflater.inflate(R.layout.single_text_item, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
