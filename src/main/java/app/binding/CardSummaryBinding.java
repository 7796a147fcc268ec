/*
 * Exposes the views of the card_summary layout as typed fields. bind casts the root to
 * ConstraintLayout first, then looks up ten children by ID in a fixed order. The first child that
 * is absent stops it with a NullPointerException naming that ID. inflate creates the layout,
 * optionally adds it to a parent, and delegates to bind. The root is passed to the constructor
 * twice, so the root and layout fields hold one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every field is final and set only by the private constructor, which bind alone calls. A returned
 * instance therefore has all twelve references filled.
 */
public final class CardSummaryBinding implements ViewBinding {

	@NonNull
	private final ConstraintLayout root;

	/**
	 * This is the same ConstraintLayout object that getRoot returns, not a child of it.
	 */
	@NonNull
	public final ConstraintLayout layout;

	/**
	 * This is a nested ConstraintLayout found under card_layout, separate from the root held in
	 * layout.
	 */
	@NonNull
	public final ConstraintLayout cardLayout;

	@NonNull
	public final CardView card;

	@NonNull
	public final AppCompatImageView imageView;

	@NonNull
	public final AppCompatImageView secondImageView;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView dateText;

	@NonNull
	public final AppCompatTextView priceText;

	@NonNull
	public final AppCompatTextView ratingText;

	@NonNull
	public final AppCompatTextView summaryText;

	private CardSummaryBinding(
		@NonNull ConstraintLayout root,
		@NonNull ConstraintLayout layout,
		@NonNull ConstraintLayout cardLayout,
		@NonNull CardView card,
		@NonNull AppCompatImageView imageView,
		@NonNull AppCompatImageView secondImageView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView dateText,
		@NonNull AppCompatTextView priceText,
		@NonNull AppCompatTextView ratingText,
		@NonNull AppCompatTextView summaryText
	) {
		this.root = root;
		this.layout = layout;
		this.cardLayout = cardLayout;
		this.card = card;
		this.imageView = imageView;
		this.secondImageView = secondImageView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.summaryText = summaryText;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	@NonNull
	public static CardSummaryBinding bind(@NonNull View view) {
		// The cast runs before any child lookup. A root that is not a ConstraintLayout fails at
		// once with ClassCastException, even if its children exist.
		var layout = (ConstraintLayout) view;

		int id;
		id = R.id.card_layout;
		ConstraintLayout cardLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
		// getResourceName yields the full package:type/entry name, so the message shows which
		// layout ID is absent.
		if (cardLayout == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The card field is read from card_view, and imageView on the next lookup from image.
		id = R.id.card_view;
		CardView card = (CardView) ViewBindings.findChildViewById(view, id);
		if (card == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.image;
		AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (imageView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The second image is required like the rest. A layout variant without secondImageView
		// cannot be bound by this class.
		id = R.id.secondImageView;
		AppCompatImageView secondImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (secondImageView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.title_text;
		AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (titleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.subtitle_text;
		AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (subtitleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The field names and IDs differ in the next four lookups. dateText comes from price_text,
		// priceText from author_text, ratingText from info_text and summaryText from status_text.
		id = R.id.price_text;
		AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (dateText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.author_text;
		AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (priceText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.info_text;
		AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (ratingText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.status_text;
		AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (summaryText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// layout is passed for both the root and layout parameters. As a result, getRoot() ==
		// layout holds for every instance bind returns.
		return new CardSummaryBinding(layout, layout, cardLayout, card, imageView, secondImageView, titleText, subtitleText, dateText, priceText, ratingText, summaryText);
	}

	@NonNull
	public static CardSummaryBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing parent here only lets the inflater build matching LayoutParams for the root. The
		// false flag leaves attaching to the addView below.
		var root = inflater.inflate(R.layout.card_summary, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		// addView happens before bind. If a lookup throws, the root has already been added to
		// parent.
		return bind(root);
	}

}
