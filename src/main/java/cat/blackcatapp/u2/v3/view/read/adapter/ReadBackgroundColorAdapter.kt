/*
 * Shows each reading colour theme as a swatch, filling the row's view with the theme's background
 * hex; a null item leaves the row unchanged.
 */
package cat.blackcatapp.u2.v3.view.read.adapter

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import cat.blackcatapp.u2.data.remote.dto.ReadModeData
import cat.blackcatapp.u2.v3.view.read.adapter.viewholder.BackgroundColorViewHolder
import com.chad.library.adapter4.BaseQuickAdapter

class ReadBackgroundColorAdapter : BaseQuickAdapter<ReadModeData, BackgroundColorViewHolder>() {
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): BackgroundColorViewHolder {
        return BackgroundColorViewHolder(parent)
    }

    override fun onBindViewHolder(holder: BackgroundColorViewHolder, position: Int, item: ReadModeData?) {
        if (item == null) return
        // The hex must be accepted by Color.parseColor, otherwise binding throws.
        holder.binding.viewColor.setBackgroundColor(Color.parseColor(item.hex.background))
    }
}
