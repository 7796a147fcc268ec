/*
 * Supplies the bookshelf tab pages to a ViewPager2. The page array is built once when the adapter
 * is constructed. createFragment and getItem both return instances from that array, so callers
 * reach the same fragment the pager shows.
 */
package cat.blackcatapp.u2.v3.view.bookshelf.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfFavFragment
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfHisFragment
import cat.blackcatapp.u2.v3.view.bookshelf.BookShelfNotFragment

class BookshelfStateAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    // Reuse the child fragments already held by the fragment manager, otherwise create new ones
    private val fragments: Array<Fragment> =
        if (fragment.childFragmentManager.fragments.isNullOrEmpty())
            arrayOf(
                BookShelfHisFragment(),
                BookShelfFavFragment(),
                BookShelfNotFragment()
            )
        else fragment.childFragmentManager.fragments.toTypedArray()

    /**
     * Returns the stored instance rather than a new one, replacing its arguments with a fresh
     * Bundle holding its position. A position outside the array throws.
     */
    override fun createFragment(position: Int): Fragment =
        fragments[position].apply {
            arguments = Bundle().apply { putInt("BOOKSHELF_BUNDLE_POSITION", position) }
        }

    fun getItem(position: Int): Fragment = fragments[position]

    /**
     * When fragments are reused, the count is however many the child manager held, not necessarily
     * three.
     */
    override fun getItemCount(): Int = fragments.size

}
