/*
 * Each invoke simply calls the fragment's hideViewReadAction; no state is kept.
 */
package cat.blackcatapp.u2.v3.view.read

/**
 * 隱藏閱讀操作介面
 */
class HideReadAction(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.hideViewReadAction()
    }
}
