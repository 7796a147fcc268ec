/*
 * Holds an icon-and-label row from ImageLabelItemBinding; HashTagMultiAdapter writes label text
 * and icon drawable and visibility through viewBinding.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ImageLabelItemBinding

class HashTagMultiContentViewHolder(parent: ViewGroup,
    val viewBinding: ImageLabelItemBinding = ImageLabelItemBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)
) : RecyclerView.ViewHolder(viewBinding.root)
