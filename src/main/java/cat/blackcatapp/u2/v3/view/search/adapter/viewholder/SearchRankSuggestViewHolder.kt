/*
 * Holds a RecyclerBinding inflated into parent with attachToRoot false, so the outer RecyclerView
 * attaches its root itself.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerBinding

class SearchRankSuggestViewHolder(
    parent: ViewGroup,
    val viewBinding: RecyclerBinding =
        RecyclerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
