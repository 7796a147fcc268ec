/*
 * Fades in the first two children of the layout one after the other and notifies the listener when
 * the fade finishes. The animator is built lazily on the first onResume. If checkSunOrMoonTime is
 * outside 5..21, building it also turns every child's text white. onResume starts or resumes the
 * animator, and onPause pauses or cancels it. onDestroy detaches listeners before cancelling, so
 * no end callback reaches the listener.
 */
package cat.blackcatapp.u2.v3.utils

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.animation.DecelerateInterpolator
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.core.view.get
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import cat.blackcatapp.u2.v3.utils.ThemeUtilsKt.checkSunOrMoonTime

class AnimatorLifecycle(
    private val linearLayoutCompat: LinearLayoutCompat,
    private val listener: AnimatorListener,
) : DefaultLifecycleObserver {
    /**
     * Lazy, so the text colour change and the animator setup run once, on first access.
     * animateListener is initialised by then, although it is declared further down.
     */
    private val animatorLaunch by lazy {
        // For example, 23 or 3 switch to white text, while 12 leaves the colours as they are.
        if (checkSunOrMoonTime() > 21 || checkSunOrMoonTime() < 5) {
            // Every child must be an AppCompatTextView, or the cast throws.
            linearLayoutCompat.children.forEach { view ->
                (view as AppCompatTextView).setTextColor(Color.WHITE)
            }
        }

        // Needs at least two children, because indices 0 and 1 are read directly.
        val alpha1 = ObjectAnimator.ofFloat(linearLayoutCompat[0], "alpha", 0f, 1f)
        val alpha2 = ObjectAnimator.ofFloat(linearLayoutCompat[1], "alpha", 0f, 1f)

        AnimatorSet().apply {
            startDelay = 500
            // On an AnimatorSet this duration applies to each child, so the whole run takes about
            // 500 ms delay plus 2 × 500 ms.
            duration = 500
            interpolator = DecelerateInterpolator()
            playSequentially(alpha1, alpha2)
            addListener(animateListener)
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        if (animatorLaunch.isPaused) {
            animatorLaunch.resume()
        } else {
            animatorLaunch.start()
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // A set that was never started is cancelled instead of paused.
        if (animatorLaunch.isStarted) {
            animatorLaunch.pause()
        } else {
            animatorLaunch.cancel()
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // Listeners go first because cancelling ends the animation, which would otherwise fire
        // onAnimationEnd and call listener.onEnd.
        animatorLaunch.removeAllListeners()
        if (animatorLaunch.isRunning) {
            animatorLaunch.cancel()
        }
    }

    private val animateListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            listener.onEnd()
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

    }

}
