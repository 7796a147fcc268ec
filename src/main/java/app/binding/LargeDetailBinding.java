/*
 * Exposes the views of item_detail_summary_head as typed fields: a CardView, a Guideline, a
 * RecyclerView, three image views and thirteen text views. bind looks them up one ID at a time in
 * a fixed order and stops with a NullPointerException naming the first absent ID. Only a full set
 * reaches the private constructor. inflate creates the layout from a LayoutInflater, optionally
 * adds it to a parent, and hands the root to bind. The root itself is cast to ConstraintLayout
 * only as bind's last step.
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
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the nineteen required child views of item_detail_summary_head plus the root. Adding a view means a new
 * field, a constructor parameter, an assignment and a lookup in bind.
 */
public final class LargeDetailBinding implements ViewBinding {

	/**
	 * Holds the view given to bind, cast to ConstraintLayout. It is exposed only through getRoot.
	 */
	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final CardView card;

	@NonNull
	public final Guideline guideline;

	/**
	 * Filled from ivThumbnail. The field named thumbnail is a different view, read from ivImageBg.
	 */
	@NonNull
	public final AppCompatImageView image;

	/**
	 * A reference to the RecyclerView only. This binding sets no adapter or layout manager on it.
	 */
	@NonNull
	public final RecyclerView recyclerView;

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
	public final AppCompatTextView authorText;

	@NonNull
	public final AppCompatTextView summaryText;

	@NonNull
	public final AppCompatTextView tagText;

	@NonNull
	public final AppCompatTextView detailText;

	@NonNull
	public final AppCompatTextView noteText;

	@NonNull
	public final AppCompatTextView statusText;

	@NonNull
	public final AppCompatTextView countText;

	/**
	 * Read from ivImageBg. The ivThumbnail view goes to the image field instead.
	 */
	@NonNull
	public final AppCompatImageView thumbnail;

	/**
	 * Read from ivIcon.
	 */
	@NonNull
	public final AppCompatImageView badge;

	/**
	 * Arguments are matched by position. Thirteen parameters share the AppCompatTextView type, so
	 * a swapped pair in the call at the end of bind compiles and silently crosses the fields. Keep
	 * this list, the assignments and that call in the same order.
	 */
	private LargeDetailBinding(
		@NonNull ConstraintLayout root,
		@NonNull CardView card,
		@NonNull Guideline guideline,
		@NonNull AppCompatImageView image,
		@NonNull RecyclerView recyclerView,
		@NonNull AppCompatTextView titleText,
		@NonNull AppCompatTextView subtitleText,
		@NonNull AppCompatTextView dateText,
		@NonNull AppCompatTextView timeText,
		@NonNull AppCompatTextView priceText,
		@NonNull AppCompatTextView ratingText,
		@NonNull AppCompatTextView authorText,
		@NonNull AppCompatTextView summaryText,
		@NonNull AppCompatTextView tagText,
		@NonNull AppCompatTextView detailText,
		@NonNull AppCompatTextView noteText,
		@NonNull AppCompatTextView statusText,
		@NonNull AppCompatTextView countText,
		@NonNull AppCompatImageView thumbnail,
		@NonNull AppCompatImageView badge
	) {
		this.root = root;
		this.card = card;
		this.guideline = guideline;
		this.image = image;
		this.recyclerView = recyclerView;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
		this.dateText = dateText;
		this.timeText = timeText;
		this.priceText = priceText;
		this.ratingText = ratingText;
		this.authorText = authorText;
		this.summaryText = summaryText;
		this.tagText = tagText;
		this.detailText = detailText;
		this.noteText = noteText;
		this.statusText = statusText;
		this.countText = countText;
		this.thumbnail = thumbnail;
		this.badge = badge;
	}

	@NonNull
	@Override
	public ConstraintLayout getRoot() {
		return root;
	}

	/**
	 * Each lookup checks only for absence. A view found under an ID but with a different class
	 * fails in the cast with ClassCastException, not with the missing-view message.
	 */
	@NonNull
	public static LargeDetailBinding bind(@NonNull View view) {
		int id;
		// The card field is read from cardview, and guideline from guideline.
		id = R.id.cardview;
		CardView card = (CardView) ViewBindings.findChildViewById(view, id);
		// getResourceName expands the int ID to its package:type/entry name for the exception
		// text.
		if (card == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.guideline;
		Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, id);
		if (guideline == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.ivThumbnail;
		AppCompatImageView image = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (image == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The recyclerView field is read from rvHashTag, not a recyclerView ID.
		id = R.id.rvHashTag;
		RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
		if (recyclerView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvTitle;
		AppCompatTextView titleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (titleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Field names and IDs differ from here on. subtitleText comes from tvCategory, dateText
		// from tvUpdate and timeText from tvPageView.
		id = R.id.tvCategory;
		AppCompatTextView subtitleText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (subtitleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvUpdate;
		AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (dateText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvPageView;
		AppCompatTextView timeText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (timeText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// priceText is read from tvCollection, and ratingText on the next lookup from
		// tvTotalChapter.
		id = R.id.tvCollection;
		AppCompatTextView priceText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (priceText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvTotalChapter;
		AppCompatTextView ratingText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (ratingText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvAuthor;
		AppCompatTextView authorText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (authorText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvDescription;
		AppCompatTextView summaryText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (summaryText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The next four text fields map as follows: tagText from tvFavorite, detailText from
		// tvNotification, noteText from tvContinueRead and statusText from tvFinish.
		id = R.id.tvFavorite;
		AppCompatTextView tagText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (tagText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvNotification;
		AppCompatTextView detailText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (detailText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvContinueRead;
		AppCompatTextView noteText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (noteText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tvFinish;
		AppCompatTextView statusText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (statusText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// countText is read from tvCount. It is the last text view before the two remaining
		// images.
		id = R.id.tvCount;
		AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
		if (countText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.ivImageBg;
		AppCompatImageView thumbnail = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (thumbnail == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.ivIcon;
		AppCompatImageView badge = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
		if (badge == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The root cast comes after all nineteen child lookups. A root of the wrong type is only
		// reported once every child has been found.
		return new LargeDetailBinding((ConstraintLayout) view, card, guideline, image,
				recyclerView, titleText, subtitleText, dateText, timeText, priceText, ratingText,
				authorText, summaryText, tagText, detailText, noteText, statusText, countText,
				thumbnail, badge);
	}

	@NonNull
	public static LargeDetailBinding inflate(
		@NonNull LayoutInflater inflater,
		@Nullable ViewGroup parent,
		boolean attachToParent
	) {
		// The parent goes to the inflater so the root gets LayoutParams suited to it. The false
		// flag keeps the inflater from attaching it, and attaching is left to addView below.
		var root = inflater.inflate(R.layout.item_detail_summary_head, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		// bind runs after the optional addView. A missing child then throws with the root already
		// added to parent.
		return bind(root);
	}

}
