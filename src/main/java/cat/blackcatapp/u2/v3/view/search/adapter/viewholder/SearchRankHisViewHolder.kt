/*
 * Holder for an ImageTextBinding inflated without attaching to parent, because RecyclerView adds
 * the root itself. Views are reached through viewBinding.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding

class SearchRankHisViewHolder(
    parent: ViewGroup,
    val viewBinding: ImageTextBinding =
        ImageTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
