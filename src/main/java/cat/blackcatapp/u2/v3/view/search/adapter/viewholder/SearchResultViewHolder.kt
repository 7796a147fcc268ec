package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchResultItemBinding

/**
 * One search result row, shared by the result list and the interest list in its footer.
 */
class SearchResultViewHolder(
    parent: ViewGroup,
    val viewBinding: SearchResultItemBinding =
        SearchResultItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
