/*
 * Singleton factory function; each invoke call builds and returns a new
 * ReadBackgroundColorAdapter.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.view.read.adapter.ReadBackgroundColorAdapter

/**
 * 建立指定adapter工廠
 */
object BackgroundAdapterFactory :
    () -> ReadBackgroundColorAdapter {
    override fun invoke(): ReadBackgroundColorAdapter {
        return ReadBackgroundColorAdapter()
    }
}
