/*
 * Holds a TextOnlyBinding inflated into parent with attachToRoot false, so RecyclerView can attach
 * its root itself.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextOnlyBinding

class SearchFilterSubViewHolder(
  parent: ViewGroup,
  val viewBinding: TextOnlyBinding =
    TextOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
