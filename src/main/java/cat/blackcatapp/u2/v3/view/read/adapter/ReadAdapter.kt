/*
 * Shows a reading page split into pieces as two row kinds: text rows styled from readSetting and
 * banner ad rows. ViewTypeResolver sends every item whose viewType is not CONTENT_TYPE to the ad
 * row. All ad rows share one AdView. The first ad bind loads it, and later binds leave it alone
 * until bannerAdShowLastTime seconds have passed since the load; the next ad bind after that
 * destroys the old banner and loads a new one in that row. notifyListenContent and openBookMark
 * change items in place and refresh just that row.
 */
package cat.blackcatapp.u2.v3.view.read.adapter

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.util.TypedValue
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.local.AdsLocal
import cat.blackcatapp.u2.v3.model.ReadSetting
import cat.blackcatapp.u2.v3.model.ReadSpiltData
import cat.blackcatapp.u2.v3.utils.dpToPx
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.view.read.adapter.viewholder.ReadAdMobViewHolder
import cat.blackcatapp.u2.v3.view.read.adapter.viewholder.ReadContentViewHolder
import com.bumptech.glide.Glide
import com.chad.library.adapter4.BaseMultiItemAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import java.util.Date

class ReadAdapter(
    private val readSetting: LiveData<ReadSetting>
) : BaseMultiItemAdapter<ReadSpiltData>() {

    /**
     * One banner for the whole adapter; it moves to whichever row triggers a reload.
     */
    private var googleBanner: AdView? = null
    /**
     * Set when a load is started, whether or not the ad arrives.
     */
    private var isLoadedAd = false
    /**
     * Epoch milliseconds of the last fetch; it starts at 0, so the first age check reports a long
     * elapsed time.
     */
    private var bannerAdLoadTime: Long = 0

    companion object {
        const val CONTENT_TYPE = 100
        const val ADMOB_TYPE = 101

        const val TAG: String = "ReadAdapter"
    }

    init {
        addItemType(
            CONTENT_TYPE,
            object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ReadSpiltData, ReadContentViewHolder> {
                override fun onBind(holder: ReadContentViewHolder, position: Int, item: ReadSpiltData?) {
                    item ?: return
                    // readSetting must hold a value before any bind, and its colour strings must
                    // be accepted by Color.parseColor, otherwise this throws.
                    holder.viewBinding.viewBackground.setBackgroundColor(Color.parseColor(readSetting.value!!.backgroundColor))
                    holder.viewBinding.tvContent.apply {
                        setTextColor(Color.parseColor(readSetting.value!!.textColor))
                        // fontSize is treated as dp and converted to pixels.
                        setTextSize(TypedValue.COMPLEX_UNIT_PX, dpToPx(context, readSetting.value!!.fontSize).toFloat())
                        text = item.spiltContent
                    }
                    holder.viewBinding.ivBookMark.apply {
                        if (item.showBookMark) show()
                        else gone()
                    }
                }

                override fun onCreate(
                    context: Context,
                    parent: ViewGroup,
                    viewType: Int
                ): ReadContentViewHolder {

                    return ReadContentViewHolder(parent)
                }
            }
        )
            .addItemType(
                ADMOB_TYPE,
                object : BaseMultiItemAdapter.OnMultiItemAdapterListener<ReadSpiltData, ReadAdMobViewHolder> {
                    override fun onBind(holder: ReadAdMobViewHolder, position: Int, item: ReadSpiltData?) {
                        item ?: return
                        Glide.with(context)
                            .asBitmap()
                            .load(R.drawable.ic_cat_story_thumbnail)
                            .into(holder.viewBinding.actionIcon)
                        holder.viewBinding.label.setTextColor(Color.parseColor(readSetting.value!!.textColor))

                        // Reload the banner once it has been shown longer than allowed
                        if (!wasLoadTimeLessThanTimeAgo() && isLoadedAd) isLoadedAd = false
                        if (isLoadedAd) return
                        // Set before fetching, so rebinding while the request is pending does not
                        // start a second load.
                        isLoadedAd = true
                        Log.d(TAG, "load Ad")
                        fetchBannerAd(holder)
                    }

                    override fun onCreate(
                        context: Context,
                        parent: ViewGroup,
                        viewType: Int
                    ): ReadAdMobViewHolder {
                        return ReadAdMobViewHolder(parent)
                    }
                }
            )
            .onItemViewType(ViewTypeResolver.resolver)
    }


    private class ViewTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<ReadSpiltData> {
        override fun onItemViewType(position: Int, list: List<ReadSpiltData>): Int {
            return when (list[position].viewType) {
                CONTENT_TYPE -> CONTENT_TYPE
                else -> ADMOB_TYPE
            }
        }

        companion object {
            /**
             * A single instance is shared because the resolver holds no state.
             */
            val resolver = ViewTypeResolver()
        }
    }

    private fun fetchBannerAd(holder: ReadAdMobViewHolder) {
        // A view can have only one parent, so the old banner is detached and destroyed before a
        // new one is made.
        googleBanner?.let { (it.parent as? ViewGroup)?.removeView(it) }
        googleBanner?.destroy()
        googleBanner = null
        // Also clears whatever this row's container still held.
        holder.viewBinding.actionBar.removeAllViews()

        googleBanner = AdView(context).apply {
            setAdSize(AdSize.BANNER)
            // The ad unit id comes from AdsLocal.data.
            adUnitId = AdsLocal.data.bannerUnitId
        }
        holder.viewBinding.actionBar.addView(googleBanner)

        val adRequest = AdRequest.Builder().build()
        googleBanner?.loadAd(adRequest)

        // The listener only logs; it does not change isLoadedAd.
        googleBanner?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d(TAG, "onAdLoaded")
            }

            override fun onAdFailedToLoad(adError: LoadAdError) {
                Log.d(TAG, "onAdFailedToLoad: ${adError.message}")
            }

            override fun onAdOpened() {}

            override fun onAdClicked() {}

            override fun onAdClosed() {}

            override fun onAdImpression() {}
        }

        // The time of the request is recorded, not the time the ad arrives.
        bannerAdLoadTime = Date().time
    }

    private fun wasLoadTimeLessThanTimeAgo(): Boolean {
        val dateDifference: Long = Date().time - bannerAdLoadTime
        // Multiplying by 1000 treats bannerAdShowLastTime as seconds, compared against the
        // millisecond difference.
        val numMilliSecondsPerHour = AdsLocal.data.bannerAdShowLastTime * 1000
        Log.d(TAG, "wasLoadTimeLessThanTimeAgo: dateDifference: $dateDifference, numMilliSecondsPerHour:$numMilliSecondsPerHour")
        return dateDifference <= numMilliSecondsPerHour
    }

    fun notifyListenContent(content: String, position: Int) {
        // -1 means no row; any other position must be inside items.
        if (items.isEmpty() || position == -1) return
        val oldString = SpannableString(items[position].spiltContent)
        val newColor = ForegroundColorSpan(Color.parseColor("#F0CA73"))
        // The coloured span is clamped to the row's text: with 30 characters of content and a
        // 20-character row the whole row is coloured, and with 12 characters only the first 12
        // are.
        if (content.length > oldString.length)
            oldString.setSpan(newColor, 0, oldString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        else
            oldString.setSpan(newColor, 0, content.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        // Writing the spannable back into the item keeps the colour when the row is bound again.
        items[position].spiltContent = oldString
        notifyItemChanged(position)
    }

    /**
     * Text of the page that starts at paragraph [index], or "" when no page starts there.
     */
    fun getValueFromIndex(index: Int): String =
        items.firstOrNull { it.paragraphIndex == index }?.spiltContent?.toString() ?: ""

    fun openBookMark(position: Int) {
        // Only turns the marker on; nothing in this adapter turns it off.
        items[position].showBookMark = true
        notifyItemChanged(position)
    }
}
