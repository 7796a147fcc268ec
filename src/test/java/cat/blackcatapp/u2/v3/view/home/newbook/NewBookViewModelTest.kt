/*
 * Collects the first PagingData from NewBookViewModel on the category repository and submits it to
 * a NewBookAdapter under a hand-made resumed lifecycle. The main looper is idled until six
 * distinct novels have reached the adapter.
 */
package cat.blackcatapp.u2.v3.view.home.newbook

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cat.blackcatapp.u2.v3.view.home.HomeTestEnv
import cat.blackcatapp.u2.v3.view.home.adapter.NewBookAdapter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class NewBookViewModelTest {
    private val env = HomeTestEnv()

    @After
    fun tearDown() = env.close()

    @Test
    fun newBooksReachTheGridAdapter() {
        val adapter = NewBookAdapter {}
        val owner = object : LifecycleOwner {
            // createUnsafe builds a registry without main-thread checks, and it starts out RESUMED
            // so the adapter collects at once.
            override val lifecycle = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.RESUMED }
        }
        val data = runBlocking { NewBookViewModel(env.category).flow.first() }
        adapter.submitData(owner.lifecycle, data)
        // The loop runs up to 80 rounds of idling and 25 ms sleeps, about two seconds, and stops
        // early once six items are present.
        repeat(80) { if (adapter.itemCount < 6) { ShadowLooper.idleMainLooper(); Thread.sleep(25) } }
        assertEquals(6, adapter.snapshot().items.map { it.novelId }.distinct().size)
    }
}
