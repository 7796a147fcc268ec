/*
 * Exposes the views of fragment_bookshelf_notification as typed fields. bind finds the
 * RecyclerView under rvNotification, then finds view_login and wraps it with
 * GuidelinePanelBinding.bind. A missing ID throws a NullPointerException naming it. Both inflate
 * overloads end in bind, and the one-argument form passes no parent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RecyclerContainerBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final RecyclerView recyclerView;

	/**
	 * Holds a nested binding built from the view_login view, not the raw view.
	 */
	@NonNull
	public final GuidelinePanelBinding content;

	private RecyclerContainerBinding(
		@NonNull ConstraintLayout root,
		@NonNull RecyclerView recyclerView,
		@NonNull GuidelinePanelBinding content
	) {
		this.root = root;
		this.recyclerView = recyclerView;
		this.content = content;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static RecyclerContainerBinding bind(@NonNull View view) {
		int id;
		id = R.id.rvNotification;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.view_login;
		// Left untyped because the view only feeds GuidelinePanelBinding.bind. That call's own
		// exceptions pass straight out of this method.
		View content = ViewBindings.findChildViewById(view, id);
		if (content == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		GuidelinePanelBinding bindingContent = GuidelinePanelBinding.bind(content);

		// The root is cast to ConstraintLayout only after both lookups succeed.
		return new RecyclerContainerBinding((ConstraintLayout) view, recyclerView, bindingContent);
	}

	@NonNull
	public static RecyclerContainerBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static RecyclerContainerBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// A parent, when given, only supplies LayoutParams here. Attaching happens in the addView
		// below.
		var root = inflater.inflate(R.layout.fragment_bookshelf_notification, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
