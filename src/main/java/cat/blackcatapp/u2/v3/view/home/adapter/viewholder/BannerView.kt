/*
 * Inflates the banner item layout once, keeps references to its image and text views, and fills
 * them from a NovelDto on each bind call. Glide loads the same thumbnail twice: once plain into
 * the foreground image, once blurred into the background. Title, author and description each pass
 * through convertCC with the view's context. BannerViewHolder wraps this view for RecyclerView.
 */
package cat.blackcatapp.u2.v3.view.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.glides.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class BannerView(layoutInflater: LayoutInflater, container: ViewGroup?) {
    // view
    val view: View = layoutInflater.inflate(R.layout.item_banner, container, false)
    /**
     * requireViewById throws if the layout lacks the id, so a missing view fails as soon as the
     * banner is built, not at bind time.
     */
    private val ivImageBg: AppCompatImageView = ViewCompat.requireViewById(view, R.id.ivImageBg)
    private val ivImage: AppCompatImageView = ViewCompat.requireViewById(view, R.id.ivImage)
    private val tvFinish: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tvFinished)
    private val tvTitle: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tvTitle)
    private val tvAuthor: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tvAuthor)
    private val tvDescription: AppCompatTextView = ViewCompat.requireViewById(view, R.id.tvDescription)

    fun bind(data: NovelDto) {
        Glide.with(view.context).load(data.thumbnail).into(ivImage)
        // blurred copy of the thumbnail as background
        Glide.with(view.context)
            .load(data.thumbnail)
            .apply(RequestOptions.bitmapTransform(BlurTransformation()))
            .centerCrop()
            .into(ivImageBg)
        tvTitle.text = convertCC(context = view.context, string = data.title)
        tvAuthor.text = convertCC(context =view.context , string = data.author)
        tvDescription.text = convertCC(context = view.context, string = data.description)
        tvFinish.run {
            // Hidden only when the novel is unfinished and the note is null or empty. For example,
            // unfinished with note "Hot" still shows.
            if (data.isFinished.not() && data.note.isNullOrEmpty()){
                hide()
            }else{
                show()
            }

            // The text is set even while hidden. A non-empty note replaces the fixed finished
            // label.
            text = if (data.note.isNullOrEmpty()) "完結" else data.note

            // This flag only tracks whether the note is empty, not data.isFinished. So a finished
            // novel with a note gets colorAccent, and one without a note gets the success color.
            val isFinished = data.note.isNullOrEmpty()
            val textColor = ContextCompat.getColor(this.context, if (isFinished) R.color.success else R.color.colorAccent)
            this.setTextColor(textColor)
        }
    }
}
