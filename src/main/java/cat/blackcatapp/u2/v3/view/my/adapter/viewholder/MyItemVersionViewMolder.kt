/*
 * Wraps a VersionItemBinding, from the binding package rather than app.binding, as one
 * RecyclerView row.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.VersionItemBinding

/**
 * Inflated against parent but not attached, since RecyclerView attaches rows itself.
 */
class MyItemVersionViewMolder(
    parent: ViewGroup,
    val viewBinding: VersionItemBinding = VersionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
