/*
 * Exposes the views of the card_detail2 layout as typed fields, so callers skip their own
 * findViewById calls. inflate builds the layout from a LayoutInflater, adds it to a parent if
 * asked, and passes the new root to bind. bind can also be called directly on a view already
 * inflated from that layout. bind looks up nine children in a fixed order and throws at the first
 * one missing. Only after every lookup succeeds does it call the private constructor, so a
 * returned instance has no null field.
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
import androidx.constraintlayout.widget.Guideline;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and is called only from bind. Fields are final, so an instance stays
 * tied to the one view tree it was bound to.
 */
public final class CardDetailBinding2 implements ViewBinding {

	/**
	 * Holds the view given to bind, cast to ConstraintLayout. It is reached only through getRoot.
	 */
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final CardView card;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final AppCompatImageView image;

	@NonNull
	public final AppCompatTextView titleText;

	@NonNull
	public final AppCompatTextView subtitleText;

	@NonNull
	public final AppCompatTextView dateText;

	@NonNull
	public final AppCompatTextView timeText;

	@NonNull
	public final AppCompatTextView priceText;

	@NonNull
	public final AppCompatTextView ratingText;

	@NonNull
	public final AppCompatTextView summaryText;

	/**
	 * The parameter order must match the call at the end of bind. Seven parameters share the
	 * AppCompatTextView type, so swapping two arguments there still compiles and silently crosses
	 * the fields.
	 */
	private CardDetailBinding2(
		@NonNull ConstraintLayout root,
		@NonNull CardView card,
		@NonNull Guideline guideline,
		@NonNull AppCompatImageView image,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView dateText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView priceText,
		@NonNull AppCompatTextView ratingText,
		@NonNull AppCompatTextView summaryText
	) {
		this.root = root;
		this.card = card;
		this.guideline = guideline;
		this.image = image;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.summaryText = summaryText;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * The lookup order decides which ID the exception names. If both guideline2 and title_text are
	 * absent, the message names guideline2. Each cast throws ClassCastException when the view
	 * found under an ID has a different class.
	 */
	@NonNull
	public static CardDetailBinding2 bind(@NonNull View view) {
		int id;
		id = R.id.card;
		CardView card = (CardView) ViewBindings.findChildViewById(view, id);
		// getResourceName turns the int ID into its full name in package:type/entry form. That
		// makes the exception text name the layout ID rather than a bare number.
		if (card == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The guideline field is read from the guideline2 ID.
		id = R.id.guideline2;
		Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
		if (guideline == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.image;
		AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (image == null) {							String missingId =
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

		// From here on the field names and IDs differ. dateText comes from time_text, timeText
		// from rating_text, priceText from author_text, ratingText from status_text and
		// summaryText from description_text.
		id = R.id.time_text;
		AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (dateText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.rating_text;
		AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (timeText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.author_text;
		AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (priceText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.status_text;
		AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (ratingText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.description_text;
		AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (summaryText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root is cast only here, after every child lookup has passed. A root of the wrong
		// type is therefore reported only when all nine children exist.
		return new CardDetailBinding2((ConstraintLayout) view, card, guideline, image, titleText,
				subtitleText, dateText, timeText, priceText, ratingText, summaryText);
	}

	@NonNull
	public static CardDetailBinding2 inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// Passing parent with attachToParent false lets LayoutInflater build the root's
		// LayoutParams for that parent without adding it. Attaching stays under the explicit
		// addView below.
		var root = inflater.inflate(R.layout.card_detail2, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		// bind runs after addView. If a child is missing, the root is already in parent when the
		// exception leaves this method.
		return bind(root);
	}

}
