/*
 * Each invoke navigates the fragment's NavController to the readListFragment id, with no arguments
 * or options.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.navigation.fragment.findNavController
import cat.blackcatapp.u2.R

class NavigateToDestinationAlt(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.readListFragment)
    }

}
