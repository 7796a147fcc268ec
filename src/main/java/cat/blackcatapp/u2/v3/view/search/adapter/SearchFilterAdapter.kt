/*
 * Binds a fixed row of four filter entries for ConfigSearchData items, each entry being a circle
 * image plus a text label. Each position from 0 to 3 is compared against its own hard-coded
 * literal. While the item's text still equals that literal, the entry uses the white selector
 * circles and a label color that depends on the theme. Once the text differs, it switches to grey
 * circles and one fixed color. The themeDark flag is set through checkThemeDark, which rebinds
 * every row.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import android.content.Context
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.domain.model.ConfigSearchData
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.view.search.adapter.viewholder.SearchFilterViewHolder

import com.chad.library.adapter4.BaseQuickAdapter

class SearchFilterAdapter : BaseQuickAdapter<ConfigSearchData, SearchFilterViewHolder>() {
    /**
     * Read only in onBindViewHolder, to pick the label color when an item's text equals its
     * position's literal. It stays false until checkThemeDark is called.
     */
    private var themeDark = false

    /**
     * Colors are chosen only while binding, so notifyDataSetChanged is needed to rebind rows
     * already on screen; without it they would keep the previous theme's color.
     */
    fun checkThemeDark(themeDark: Boolean) {
        this.themeDark = themeDark
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(
        holder: SearchFilterViewHolder,
        position: Int,
        item: ConfigSearchData?,
    ) {
        // A null item binds nothing, so the holder keeps whatever image and text it last showed.
        item ?: return
        // The four branches differ only in the literal they compare. Any position outside 0 to 3
        // matches no branch and leaves the holder's views unchanged.
        when (position) {
            0 -> {
                holder.viewBinding.ivFilter.apply {
                    // isHighlight picks the grey pair of drawables once the text differs from the
                    // literal, and the white pair otherwise. isSelected then picks the filled or
                    // the bordered circle within that pair.
                    val isHighlight = item.text != "書籍分類"
                    // Example: text equal to the literal with isSelected true gives
                    // selector_white_circle. Any other text with isSelected false gives
                    // shape_grey_border_circle.
                    val drawable = if (isHighlight) {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.shape_grey_circle)
                        else ContextCompat.getDrawable(context, R.drawable.shape_grey_border_circle)
                    } else {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.selector_white_circle)
                        else ContextCompat.getDrawable(context, R.drawable.selector_white_border_circle)
                    }
                    setImageDrawable(drawable)
                }
                holder.viewBinding.tvFilter.apply {
                    // Only the displayed text goes through convertCC; both comparisons in this
                    // branch use the raw item.text.
                    text = convertCC(context, item.text)
                    // themeDark matters only while the text equals the literal, giving c_e0e0e0
                    // when dark and c_1d1d1d otherwise. Any other text gets c_212121 in both
                    // themes.
                    setTextColor(
                        if (item.text == "書籍分類") {
                            if (themeDark) ContextCompat.getColor(context, R.color.c_e0e0e0) else ContextCompat.getColor(
                                context,
                                R.color.c_1d1d1d
                            )
                        }
                        else ContextCompat.getColor(context, R.color.c_212121)
                    )
                }
            }

            // Same rule as position 0, compared against this position's own literal.
            1 -> {
                holder.viewBinding.ivFilter.apply {
                    val isHighlight = item.text != "連載狀態"
                    val drawable = if (isHighlight) {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.shape_grey_circle)
                        else ContextCompat.getDrawable(context, R.drawable.shape_grey_border_circle)
                    } else {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.selector_white_circle)
                        else ContextCompat.getDrawable(context, R.drawable.selector_white_border_circle)
                    }
                    setImageDrawable(drawable)
                }
                holder.viewBinding.tvFilter.apply {
                    text = convertCC(context, item.text)
                    setTextColor(
                        if (item.text == "連載狀態") {
                            if (themeDark) ContextCompat.getColor(context, R.color.c_e0e0e0) else ContextCompat.getColor(
                                context,
                                R.color.c_1d1d1d
                            )
                        }
                        else ContextCompat.getColor(context, R.color.c_212121)
                    )
                }
            }

            // Same rule for position 2. Since the four branches are copies, a change to one leaves
            // the others behaving as before.
            2 -> {
                holder.viewBinding.ivFilter.apply {
                    val isHighlight = item.text != "書籍排序"
                    val drawable = if (isHighlight) {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.shape_grey_circle)
                        else ContextCompat.getDrawable(context, R.drawable.shape_grey_border_circle)
                    } else {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.selector_white_circle)
                        else ContextCompat.getDrawable(context, R.drawable.selector_white_border_circle)
                    }
                    setImageDrawable(drawable)
                }
                holder.viewBinding.tvFilter.apply {
                    text = convertCC(context, item.text)
                    setTextColor(
                        if (item.text == "書籍排序") {
                            if (themeDark) ContextCompat.getColor(context, R.color.c_e0e0e0) else ContextCompat.getColor(
                                context,
                                R.color.c_1d1d1d
                            )
                        }
                        else ContextCompat.getColor(
                            context,
                            R.color.c_212121
                        )
                    )
                }
            }

            // Last handled position, following the same rule with its own literal.
            3 -> {
                holder.viewBinding.ivFilter.apply {
                    val isHighlight = item.text != "其他"
                    val drawable = if (isHighlight) {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.shape_grey_circle)
                        else ContextCompat.getDrawable(context, R.drawable.shape_grey_border_circle)
                    } else {
                        if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.selector_white_circle)
                        else ContextCompat.getDrawable(context, R.drawable.selector_white_border_circle)
                    }
                    setImageDrawable(drawable)
                }
                holder.viewBinding.tvFilter.apply {
                    text = convertCC(context, item.text)
                    setTextColor(
                        if (item.text == "其他") {
                            if (themeDark) ContextCompat.getColor(context, R.color.c_e0e0e0) else ContextCompat.getColor(
                                context,
                                R.color.c_1d1d1d
                            )
                        } else ContextCompat.getColor(
                            context,
                            R.color.c_212121
                        )
                    )
                }
            }
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int,
    ): SearchFilterViewHolder {
        // Every viewType gets the same SearchFilterViewHolder built from parent; the context and
        // viewType arguments are unused.
        return SearchFilterViewHolder(parent)
    }
}
