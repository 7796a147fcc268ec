/*
 * Binds the home header row: a banner pager plus four shortcut labels. Each label gets a top icon
 * chosen by the app-wide night mode and a click that sends a fixed key to the header listener.
 * Banner taps travel from the shared BannerViewAdapter into onSelectItem, which forwards them to
 * the same listener as onBannerItem. That listener is looked up only when a tap fires, so
 * setOnHeaderItemListener may be called after binding. Until it is set, taps only play their
 * animation.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.HomeData
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.HomeHeaderViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class HomeHeaderAdapter :
    BaseQuickAdapter<HomeData, HomeHeaderViewHolder>(), OnSelectItemListener {
    /**
     * A single banner adapter is shared by every header holder this adapter binds, and each bind
     * overwrites its list.
     */
    private val bannerViewAdapter = BannerViewAdapter().apply {
        setOnSelectItemListener(this@HomeHeaderAdapter)
    }

    /**
     * Receives both banner selections and shortcut keys. While it is null, clicks are dropped
     * after their animation.
     */
    private var onHeaderItemListener: onHeaderItemListener? = null

    fun setOnHeaderItemListener(onHeaderItemListener: onHeaderItemListener) {
        this.onHeaderItemListener = onHeaderItemListener
    }

    override fun onSelectItem(novelDto: NovelDto) {
        onHeaderItemListener?.onBannerItem(novelDto)
    }

    override fun onBindViewHolder(holder: HomeHeaderViewHolder, position: Int, item: HomeData?) {
        // A null item returns early and leaves whatever the holder showed before.
        if (item == null) return
        // Replaces the banner's data with this item's entries, so a rebind shows each banner once.
        bannerViewAdapter.addData(item.items)
        holder.binding.pager.apply {
            offscreenPageLimit = 3
            adapter = bannerViewAdapter
        }
        holder.binding.countText.apply {
            // Only MODE_NIGHT_YES picks the night icon. MODE_NIGHT_FOLLOW_SYSTEM and every other
            // mode fall to the day icon, whatever theme is actually showing.
            val f = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                R.drawable.ic_main_header_new_night
            } else {
                R.drawable.ic_main_header_new
            }
            val topCompoundDrawable = ContextCompat.getDrawable(context, f)
            setCompoundDrawablesWithIntrinsicBounds(null, topCompoundDrawable, null, null)
            setOnClickListener {
                it.zoomAnimatorTime {
                    // Each label sends one fixed key: "new" here, then "category", "rank" and
                    // "lottery" for the next three labels.
                    onHeaderItemListener?.onSecondNavItem("new")
                }
            }
        }
        holder.binding.titleText.apply {
            val d = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                R.drawable.ic_main_header_category_night
            } else R.drawable.ic_main_header_category
            val topCompoundDrawable = ContextCompat.getDrawable(context, d)
            setCompoundDrawablesWithIntrinsicBounds(null, topCompoundDrawable, null, null)
            setOnClickListener {
                it.zoomAnimatorTime {
                    onHeaderItemListener?.onSecondNavItem("category")
                }
            }
        }
        holder.binding.statusText.apply {
            val f = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                R.drawable.ic_main_header_rank_night
            } else {
                R.drawable.ic_main_header_rank
            }
            val topCompoundDrawable = ContextCompat.getDrawable(context, f)
            setCompoundDrawablesWithIntrinsicBounds(null, topCompoundDrawable, null, null)
            setOnClickListener {
                it.zoomAnimatorTime {
                    onHeaderItemListener?.onSecondNavItem("rank")
                }
            }
        }
        holder.binding.subtitleText.apply {
            val f = if (AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES) {
                // Same night-mode choice as the other labels, but the drawables are given as raw
                // resource ids instead of R references.
                2131230997
            } else {
                2131230996
            }
            val topCompoundDrawable = ContextCompat.getDrawable(context, f)
            setCompoundDrawablesWithIntrinsicBounds(null, topCompoundDrawable, null, null)
            setOnClickListener {
                it.zoomAnimatorTime {
                    onHeaderItemListener?.onSecondNavItem("lottery")
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): HomeHeaderViewHolder {
        return HomeHeaderViewHolder(parent)
    }

}
