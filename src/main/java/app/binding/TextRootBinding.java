/*
 * Exposes the item_episode_content layout as a typed binding. bind casts the given view to
 * ConstraintLayout and finds the single text view under tvChapterName. A missing ID throws a
 * NullPointerException naming it. inflate creates the layout, optionally adds it to a parent, and
 * passes the root to bind.
 */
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
 * Holds the views of item_episode_content. The root and layout fields refer to the same ConstraintLayout
 * object.
 */
public final class TextRootBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final ConstraintLayout layout;

	@NonNull
	public final AppCompatTextView textView;

	private TextRootBinding(
		@NonNull ConstraintLayout root,
		@NonNull ConstraintLayout layout,
		@NonNull AppCompatTextView textView
	) {
		this.root = root;
		this.layout = layout;
		this.textView = textView;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static TextRootBinding bind(@NonNull View view) {
		// The cast runs before the child lookup. A root of the wrong type fails with
		// ClassCastException before tvChapterName is searched for.
		var layout = (ConstraintLayout) view;

		int id;
		id = R.id.tvChapterName;
		AppCompatTextView textView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		// getResourceName gives the package:type/entry name of the ID for the message.
		if (textView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		return new TextRootBinding(layout, layout, textView);
	}

	@NonNull
	public static TextRootBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent, when given, supplies LayoutParams for the root. The false flag leaves
		// attaching to addView.
		var root = inflater.inflate(R.layout.item_episode_content, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		// bind runs after addView. A missing tvChapterName throws with the root already attached.
		return bind(root);
	}

}
