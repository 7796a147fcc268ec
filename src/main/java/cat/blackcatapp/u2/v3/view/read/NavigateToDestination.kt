/*
 * Navigates to the readListFragment destination; findNavController needs the fragment to sit
 * inside a navigation host.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.navigation.fragment.findNavController
import cat.blackcatapp.u2.R

class NavigateToDestination(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigate(R.id.readListFragment)
    }

}
