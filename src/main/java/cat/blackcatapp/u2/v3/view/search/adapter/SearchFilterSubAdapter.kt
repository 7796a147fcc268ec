/*
 * Binds ConfigSearchInsideData items as text labels, passing each text through convertCC. The
 * label color comes from the item's selection state and from the themeDark flag. checkThemeDark
 * sets that flag and then rebinds all rows.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.domain.model.ConfigSearchInsideData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchFilterSubViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

class SearchFilterSubAdapter : BaseQuickAdapter<ConfigSearchInsideData, SearchFilterSubViewHolder>() {
    private var themeDark = false

    fun checkThemeDark(themeDark: Boolean) {
        this.themeDark = themeDark
        // Needed because the color is only picked during binding; visible labels would otherwise
        // keep the old theme's color.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: SearchFilterSubViewHolder,
        position: Int,
        item: ConfigSearchInsideData?,
    ) {
        item ?: return
        holder.viewBinding.label.apply {
            text = convertCC(context, item.text)
            // A selected item gets c_212121 whatever the theme. Only unselected items switch
            // between c_e0e0e0 when themeDark is true and c_1d1d1d when it is false.
            setTextColor(
                if (item.isSelected) ContextCompat.getColor(context, R.color.c_212121)
                else {
                    if (themeDark) ContextCompat.getColor(context, R.color.c_e0e0e0)
                    else ContextCompat.getColor(context, R.color.c_1d1d1d)
                }
            )
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): SearchFilterSubViewHolder {
        return SearchFilterSubViewHolder(parent)
    }
}
