/*
 * Wraps a BannerView for RecyclerView, using its inflated root as the item view and forwarding
 * each bind call to it.
 */
package cat.blackcatapp.u2.v3.view.home.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import cat.blackcatapp.u2.data.remote.dto.NovelDto

class BannerViewHolder(private val bannerView: BannerView) : RecyclerView.ViewHolder(bannerView.view) {

    internal fun bind(novelEntity: NovelDto) = bannerView.bind(novelEntity)
}
