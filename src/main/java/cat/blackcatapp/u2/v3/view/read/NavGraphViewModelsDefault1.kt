/*
 * Resolves the back stack entry for a navigation graph id through the fragment's NavController,
 * freshly on each invoke.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class NavGraphViewModelsDefault1(
    private val fragment: Fragment,
    private val navGraphId: Int
): () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(navGraphId)
    }
}
