/*
 * Supplies a ViewPager2 with two pages, the episode fragment at position 0 and the bookmark
 * fragment at position 1, each given this novel id under the key "novelId".
 */
package cat.blackcatapp.u2.v3.view.read.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.view.read.ReadBookmarkFragment
import cat.blackcatapp.u2.v3.view.read.ReadEpisodeFragment
import cat.blackcatapp.u2.v3.view.read.adapter.ReadViewModel

class ReadDrawerAdapter(
    val novelId: String,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Both fragments are built once with the adapter, and createFragment returns these same
     * instances instead of making new ones.
     */
    private val fragments = arrayOf<BaseFragment<ReadViewModel, out ViewBinding>>(
        ReadEpisodeFragment(),
        ReadBookmarkFragment()
    )

    override fun createFragment(position: Int): Fragment {
        // The arguments are rebuilt on every call, and a position outside 0..1 throws
        // ArrayIndexOutOfBoundsException.
        fragments[position].arguments = bundleOf("novelId" to novelId)
        return fragments[position]
    }

    override fun getItemCount() = fragments.size
}
