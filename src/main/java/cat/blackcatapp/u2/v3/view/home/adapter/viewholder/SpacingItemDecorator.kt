/*
 * Gives every item the same padding, in pixels, as its offset on all four sides. Neighbouring
 * items are therefore separated by twice that value: padding 8 leaves 16 between two cards.
 */
package cat.blackcatapp.u2.v3.view.home.adapter.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecorator(private val padding: Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        with(outRect){
            top = padding
            bottom = padding
            left = padding
            right = padding
        }
    }
}
