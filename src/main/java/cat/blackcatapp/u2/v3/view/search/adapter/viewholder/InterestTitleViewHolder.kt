/*
 * Holder for an ImageLabelRowBinding inflated into parent without attaching, because RecyclerView
 * adds the root itself. Views are reached through viewBinding.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageLabelRowBinding

class InterestTitleViewHolder(
    parent: ViewGroup,
    val viewBinding: ImageLabelRowBinding =
        ImageLabelRowBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
