/*
 * Feeds a banner pager with novels, mapping a long run of positions back onto one stored list so
 * the items cycle. A tapped novel goes to a single listener after the zoom animation finishes.
 */
package cat.blackcatapp.u2.v3.view.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.BannerView
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.BannerViewHolder

class BannerViewAdapter : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * Backing list for every position. The item count is zero while it is empty, so the modulo in
     * onBindViewHolder never divides by zero.
     */
    private val images = mutableListOf<NovelDto>()

    private var onSelectItemListener: OnSelectItemListener? = null

    fun setOnSelectItemListener(onSelectItemListener: OnSelectItemListener) {
        this.onSelectItemListener = onSelectItemListener
    }

    /**
     * Replaces the list rather than appending, so repeated calls never pile up duplicates.
     */
    fun addData(data: List<NovelDto>) {
        images.clear()
        images.addAll(data)
    }

    // The banner repeats its items to simulate endless scrolling
    override fun getItemCount(): Int {
        return images.size * 1000
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // Example: with 3 novels there are 3000 positions, and position 1204 binds 1204 % 3 = 1,
        // the second novel.
        holder.bind(images[position % images.size])
        holder.itemView.setOnClickListener {
            it.zoomAnimatorTime {
                // The listener is read when the tap fires, so one set after binding is still
                // called. With none set, the tap only animates.
                onSelectItemListener?.onSelectItem(images[position % images.size])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = BannerView(inflater, parent)
        return BannerViewHolder(binding)
    }
}
