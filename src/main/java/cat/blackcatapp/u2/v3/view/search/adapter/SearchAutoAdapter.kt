/*
 * Shows each autocomplete keyword string as one row, writing it into the holder's tvKeyWord after
 * passing it through convertCC; a null item binds nothing.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup

import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchAutoViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

class SearchAutoAdapter : BaseQuickAdapter<String, SearchAutoViewHolder>() {
    override fun onBindViewHolder(holder: SearchAutoViewHolder, position: Int, item: String?) {
        item?.let {
            holder.viewBinding.tvKeyWord.text = convertCC(context, it)
        }
    }

    /**
     * viewType is ignored, so every row gets the same holder type.
     */
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): SearchAutoViewHolder {
        return SearchAutoViewHolder(parent)
    }
}
