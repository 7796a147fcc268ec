/*
 * Holds a CardSummaryBinding, by default inflated unattached from the parent's context, whose root
 * becomes this RecyclerView item's view; callers reach child views through viewBinding.
 */
package cat.blackcatapp.u2.v3.view.home.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardSummaryBinding

class VerticalInnerViewHolder(parent: ViewGroup,
                              val viewBinding: CardSummaryBinding = CardSummaryBinding.inflate(LayoutInflater.from(parent.context),parent,false)
) : RecyclerView.ViewHolder(viewBinding.root)
