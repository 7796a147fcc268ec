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
import u1.a_2;
import u1.b_2;

/**
 * Holds the nineteen required child views of large_detail plus the root. Adding a view means a new
 * field, a constructor parameter, an assignment and a lookup in bind.
 */
public final class LargeDetailBinding implements a_2 {

	@NonNull
	private final ConstraintLayout root;

	@NonNull
	public final CardView card;

	@NonNull
	public final Guideline guideline;

	@NonNull
	public final AppCompatImageView image;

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

	@NonNull
	public final AppCompatImageView thumbnail;

	@NonNull
	public final AppCompatImageView badge;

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
	 * Checks children in field order and stops at the first missing ID. That ID's resource name
	 * goes into the NullPointerException message. The passed view must be a ConstraintLayout.
	 */
	@NonNull
	public static LargeDetailBinding bind(@NonNull View view) {
		// id is reassigned before every lookup. The error message then always names the ID that
		// was just tried, not an earlier one.
		int id;
		id = R.id.card;
		CardView card = (CardView) b_2.a(view, id);
		if (card == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.guideline;
		Guideline guideline = (Guideline) b_2.a(view, id);
		if (guideline == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.image;
		AppCompatImageView image = (AppCompatImageView) b_2.a(view, id);
		if (image == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// The recyclerView field is read from detail_recycler, not a recyclerView ID.
		id = R.id.detail_recycler;
		RecyclerView recyclerView = (RecyclerView) b_2.a(view, id);
		if (recyclerView == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.title_text;
		AppCompatTextView titleText = (AppCompatTextView) b_2.a(view, id);
		if (titleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.subtitle_text;
		AppCompatTextView subtitleText = (AppCompatTextView) b_2.a(view, id);
		if (subtitleText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.date_text;
		AppCompatTextView dateText = (AppCompatTextView) b_2.a(view, id);
		if (dateText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.time_text;
		AppCompatTextView timeText = (AppCompatTextView) b_2.a(view, id);
		if (timeText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.price_text;
		AppCompatTextView priceText = (AppCompatTextView) b_2.a(view, id);
		if (priceText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.rating_text;
		AppCompatTextView ratingText = (AppCompatTextView) b_2.a(view, id);
		if (ratingText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.author_text;
		AppCompatTextView authorText = (AppCompatTextView) b_2.a(view, id);
		if (authorText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.summary_text;
		AppCompatTextView summaryText = (AppCompatTextView) b_2.a(view, id);
		if (summaryText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.tag_text;
		AppCompatTextView tagText = (AppCompatTextView) b_2.a(view, id);
		if (tagText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.detail_text;
		AppCompatTextView detailText = (AppCompatTextView) b_2.a(view, id);
		if (detailText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.note_text;
		AppCompatTextView noteText = (AppCompatTextView) b_2.a(view, id);
		if (noteText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.status_text;
		AppCompatTextView statusText = (AppCompatTextView) b_2.a(view, id);
		if (statusText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.count_text;
		AppCompatTextView countText = (AppCompatTextView) b_2.a(view, id);
		if (countText == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.thumbnail;
		AppCompatImageView thumbnail = (AppCompatImageView) b_2.a(view, id);
		if (thumbnail == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		id = R.id.badge;
		AppCompatImageView badge = (AppCompatImageView) b_2.a(view, id);
		if (badge == null) {							String missingId =
				view.getResources().getResourceName(id);
				throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}

		// Arguments must follow the constructor's parameter order exactly. Twelve
		// AppCompatTextView parameters sit in a row, so swapping two of them still compiles but
		// wires a field to the other view.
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
		// With attachToRoot false the inflater returns the layout root. bind then casts that root
		// to ConstraintLayout, which it could not do if the parent came back.
		var root = inflater.inflate(R.layout.large_detail, parent, false);

		if (attachToParent) {						parent.addView(root);
		}

		return bind(root);
	}

}
