/*
 * Wraps a SearchAutoBinding inflated unattached from the parent's context. A caller may pass a
 * ready binding instead of the default.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.SearchAutoBinding

class SearchAutoViewHolder(
    parent: ViewGroup,
    val viewBinding: SearchAutoBinding =
        SearchAutoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
