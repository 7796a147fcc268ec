/*
 * Wraps a SingleTextBinding as a RecyclerView row and keeps the binding so its text can be set.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding

/**
 * Inflating with attach true would give the root a parent before RecyclerView tries to add it.
 */
class MyItemNoneViewMolder(
    parent: ViewGroup,
    val viewBinding: SingleTextBinding = SingleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
