/*
 * Supplies ViewPager2 with three pages: summary, episodes and comments. Each page is created fresh
 * and gets the same Bundle of novelId, fromAuthor and openCount.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import cat.blackcatapp.u2.v3.view.detail.DetailCommentFragment
import cat.blackcatapp.u2.v3.view.detail.DetailEpisodeFragment
import cat.blackcatapp.u2.v3.view.detail.DetailSummaryFragment

class DetailStateAdapter(
    val novelId: String,
    val fromAuthor: Boolean,
    val openCount: Int,
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * These instances only mark which page type belongs to each position; createFragment never
     * returns them.
     */
    private val fragments = arrayOf<Fragment>(
        DetailSummaryFragment(),
        DetailEpisodeFragment(),
        DetailCommentFragment()
    )

    override fun createFragment(position: Int): Fragment {
        // A position outside 0..2 throws on the array lookup.
        val fragment = when (fragments[position]) {
            is DetailSummaryFragment -> DetailSummaryFragment()
            is DetailEpisodeFragment -> DetailEpisodeFragment()
            else -> DetailCommentFragment()
        }
        // Every page receives identical arguments, whatever its type.
        fragment.arguments = Bundle().apply {
            putString("novelId", novelId)
            putBoolean("BUNDLE_AUTHOR_FROM", fromAuthor)
            putInt("BUNDLE_DETAIL_OPENCOUNT", openCount)
        }
        return fragment
    }

    /**
     * This returns 3, so positions run from 0 to 2.
     */
    override fun getItemCount(): Int {
        return fragments.size
    }
}
