/*
 * Click action that pops the current destination off the reading fragment's back stack.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.navigation.fragment.findNavController

internal class NavigateBackClick(private val readFragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        readFragment.findNavController().popBackStack()
    }
}
