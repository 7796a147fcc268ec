/*
 * Supplies CreationExtras for a ViewModel: the producer's result when a producer is given,
 * otherwise the lazily resolved back stack entry's default extras.
 */
package cat.blackcatapp.u2.v3.view.read

import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry

class NavGraphViewModelsDefault3(
    private val extrasProducer: (() -> CreationExtras)?,
    private val backStackEntryDelegate: Lazy<NavBackStackEntry>
): () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: backStackEntryDelegate.value.defaultViewModelCreationExtras
    }
}
