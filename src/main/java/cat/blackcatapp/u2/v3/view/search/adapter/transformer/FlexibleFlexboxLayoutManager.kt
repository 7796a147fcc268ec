/*
 * Subclasses FlexboxLayoutManager so that it always reports a vertical orientation and a span
 * count of 1, whatever flex direction it was built with. It also turns any incoming layout params
 * into flexbox ones.
 */
package cat.blackcatapp.u2.v3.view.search.adapter.transformer

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager

class FlexibleFlexboxLayoutManager : FlexboxLayoutManager {

  fun getOrientation(): Int {
    return RecyclerView.VERTICAL
  }

  fun getSpanCount(): Int {
    return 1
  }

  override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams {
    // A Kotlin smart cast picks a different LayoutParams constructor in each branch, so lp's
    // margins or RecyclerView fields are copied when its type carries them.
    return when (lp) {
      is RecyclerView.LayoutParams -> LayoutParams(lp)
      is ViewGroup.MarginLayoutParams -> LayoutParams(lp)
      else -> LayoutParams(lp)
    }
  }

  constructor(context: Context) : super(context)
  constructor(
    context: Context,
    flexDirection: Int
  ) : super(
    context,
    flexDirection
  )

  constructor(
    context: Context, flexDirection: Int, flexWrap: Int
  ) : super(context, flexDirection, flexWrap)

  constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int,
    defStyleRes: Int
  ) : super(
    context,
    attrs,
    defStyleAttr,
    defStyleRes
  )
}
