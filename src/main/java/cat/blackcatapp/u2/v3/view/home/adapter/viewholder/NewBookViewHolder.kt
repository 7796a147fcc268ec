/*
 * Holds a NewBookBinding inflated from the parent's context without attaching it, since
 * RecyclerView attaches the root; a caller may pass its own binding.
 */
package cat.blackcatapp.u2.v3.view.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.NewBookBinding

class NewBookViewHolder(parent: ViewGroup,
                        val binding: NewBookBinding = NewBookBinding.inflate(LayoutInflater.from(parent.context),parent,false)
): RecyclerView.ViewHolder(binding.root)
