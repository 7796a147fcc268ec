package cat.blackcatapp.u2.v3.view.read

import androidx.recyclerview.widget.PagerSnapHelper

internal object RecycledViewPoolFactory : () -> PagerSnapHelper {
    override fun invoke(): PagerSnapHelper {
        // Builds a new PagerSnapHelper on every call; nothing is cached in this object.
        return PagerSnapHelper()
    }

}
