/*
 * Hides system UI for the host activity; requireActivity throws if the fragment is detached.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.v3.utils.hideSystemUI

/**
 * 隱藏系統UI
 */
class HideSystemUi(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        hideSystemUI(fragment.requireActivity())
    }
}
