/*
 * Supplies the ViewModelStore of a lazily resolved back stack entry; the first read of the Lazy
 * resolves the entry.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelsDefault2(
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return backStackEntryDelegate.value.viewModelStore
    }
}
