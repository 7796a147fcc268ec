/*
 * A FrameLayout subclass that adds nothing; its overloaded constructors let XML layouts inflate
 * it.
 */
package cat.blackcatapp.u2.v3.view.home.imagecarousel

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class ImageCarouselExctor @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle)
