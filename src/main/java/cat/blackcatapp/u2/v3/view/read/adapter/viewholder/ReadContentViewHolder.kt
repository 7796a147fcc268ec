/*
 * Holds a reading-content row for a RecyclerView; the default binding is inflated using parent's
 * layout params, and RecyclerView attaches it itself.
 */
package cat.blackcatapp.u2.v3.view.read.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ReadContentBinding

class ReadContentViewHolder(
    parent: ViewGroup,
    val viewBinding: ReadContentBinding = ReadContentBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
) : RecyclerView.ViewHolder(viewBinding.root)
