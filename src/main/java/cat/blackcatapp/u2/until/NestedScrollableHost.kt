/*
 * Wraps one scrollable child inside a ViewPager2 so that drags the child can still handle are not
 * taken over by the pager. onInterceptTouchEvent passes every event to handleTouchEvent, which
 * finds the nearest ViewPager2 ancestor and records the start point on ACTION_DOWN. On later moves
 * past the touch slop, it tells the parent whether it may intercept. startX and startY are shared
 * between the down and the move events, so a move is only measured correctly after a down.
 */
package cat.blackcatapp.u2.until

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

class NestedScrollableHost : FrameLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Set once in init from the system configuration, in scaled pixels.
     */
    private var touchSlop = 0
    private var startX = 0f
    private var startY = 0f

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    /**
     * 返回子View是否可以滚动
     *
     * @param orientation 区分横向还是纵向
     * @param delta >0 手指向右或向下滑动,<0手指向左或向上滑动
     */
    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // A positive delta (finger moving right or down) becomes direction -1, which asks whether
        // the child can scroll back toward its start.
        val direction = -sign(delta).toInt()
        return when (orientation) {
            0 -> getChild()?.canScrollHorizontally(direction) ?: false
            1 -> getChild()?.canScrollVertically(direction) ?: false
            else -> throw IllegalArgumentException()
        }
    }

    private fun handleTouchEvent(e: MotionEvent) {
        val vp = getParentViewPager() ?: return
        val orientation = vp.orientation

        // Early return if child can't scroll in same direction as parent
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }

        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Blocks interception from the first touch; the move branch later gives the
                // gesture back if needed.
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - startX
                val dy = e.y - startY
                val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

                // The distance along the pager's axis is halved. For a horizontal pager, dx 40 and
                // dy 25 give scaledDx 20 against scaledDy 25, so the drag counts as vertical.
                val scaledDx = dx.absoluteValue * if (isVpHorizontal) 0.5f else 1f
                val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else 0.5f

                if (scaledDx > touchSlop || scaledDy > touchSlop) {
                    // A drag mostly across the pager's axis lets the parent intercept. Otherwise
                    // the child keeps the gesture only if it can scroll in the drag's direction.
                    val shouldDisallow = if (isVpHorizontal == (scaledDy > scaledDx)) {
                        false
                    } else {
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    }
                    parent.requestDisallowInterceptTouchEvent(shouldDisallow)
                }
            }
        }
    }

    private fun getChild(): View? = if (childCount > 0) getChildAt(0) else null

    /**
     * Walks up the ancestors and returns the first ViewPager2, or null when none is found.
     */
    private fun getParentViewPager(): ViewPager2? {
        var vp: ViewPager2? = null
        var v: View? = parent as? View

        while (v != null && vp == null) {
            vp = v as? ViewPager2
            v = v.parent as? View
        }

        return vp
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleTouchEvent(e)
        // Only influences the parent through requestDisallowInterceptTouchEvent; the return value
        // is always FrameLayout's own decision.
        return super.onInterceptTouchEvent(e)
    }
}
