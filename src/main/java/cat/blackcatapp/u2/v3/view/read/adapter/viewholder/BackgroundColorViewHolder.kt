/*
 * Wraps a background-colour row for a RecyclerView; the default binding is inflated using parent's
 * layout params but not attached, because RecyclerView attaches rows itself.
 */
package cat.blackcatapp.u2.v3.view.read.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.BackgroundColorBinding

class BackgroundColorViewHolder(
    parent: ViewGroup,
    val binding: BackgroundColorBinding = BackgroundColorBinding.inflate(
        LayoutInflater.from(parent.context),
        parent,
        false
    )
): RecyclerView.ViewHolder(binding.root)
