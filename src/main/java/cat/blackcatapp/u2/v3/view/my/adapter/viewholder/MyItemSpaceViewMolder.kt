/*
 * Wraps a RootOnlyBinding as a RecyclerView row; with only a root view, the row carries no child
 * views to bind.
 */
package cat.blackcatapp.u2.v3.view.my.adapter.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.RootOnlyBinding

/**
 * The parent's context and layout params shape the inflated root.
 */
class MyItemSpaceViewMolder(
    parent: ViewGroup,
    val viewBinding: RootOnlyBinding = RootOnlyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
): RecyclerView.ViewHolder(viewBinding.root)
