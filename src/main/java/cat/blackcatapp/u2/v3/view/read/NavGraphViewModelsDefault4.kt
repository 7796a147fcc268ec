/*
 * Supplies the default ViewModelProvider.Factory of a lazily resolved back stack entry, resolving
 * that entry on first use of the Lazy.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelsDefault4(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return backStackEntryDelegate.value.defaultViewModelProviderFactory
    }
}
