/*
 * Shows a novel's detail screen. onViewCreated reads the novel id, author-origin flag and open
 * count from the arguments, starts a looping loading animation and asks the ViewModel to fetch
 * data. It then wires the toolbar buttons, a tabbed pager and the LiveData observers. The novel
 * observer fills title and author, and the share and report buttons do nothing while either is
 * empty. The summary observer ends the loading state, and the error observer shows a dialog that
 * navigates up.
 */
package cat.blackcatapp.u2.v3.view.detail

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.view.base.BaseFragment
import cat.blackcatapp.u2.v3.data.local.Constants
import cat.blackcatapp.u2.v3.utils.convertCC
import cat.blackcatapp.u2.v3.utils.detailReportDialog
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.hide
import cat.blackcatapp.u2.v3.utils.novelErrorDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.shareApp
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.detail.adapter.DetailStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.binding.PagerBinding

@AndroidEntryPoint
class DetailFragment : Hilt_DetailFragment<DetailViewModel, PagerBinding>() {
	/**
	 * Scoped to the detail navigation graph, so other destinations in that graph
	 * share this ViewModel and it lives while the graph is on the back stack.
	 */
	override val mViewModel: DetailViewModel by navGraphViewModels(R.id.detail) { defaultViewModelProviderFactory }
	
	private var openCount = 0
	private var fromAuthor = false
	/**
	 * Assigned in onViewCreated before initToolbar and initTab run, and falls back to an empty
	 * string when the argument is absent.
	 */
	lateinit var novelId: String
	/**
	 * These stay empty until the novel observer fills them.
	 */
	var title = ""
	var author = ""
	
	private lateinit var detailStateAdapter: DetailStateAdapter
	
	override fun getViewBinding(): PagerBinding = PagerBinding.inflate(layoutInflater)
	
	private fun initToolbar() {
		// Passes navigateUp as the block that zoomAnimatorTime runs.
		mViewBinding.includedLayout.photoImage.setOnClickListener { it.zoomAnimatorTime { findNavController().navigateUp() } }
		mViewBinding.includedLayout.shareImage.setOnClickListener {
			if (title.isNotEmpty() && author.isNotEmpty()) {
				val msg = "推薦您一本好書：$title"
				it.zoomAnimatorTime {
					mViewModel.firebaseAnalytics("摘要分享", title, novelId, author)
					shareApp(requireContext(), msg)
				}
			}
		}
		mViewBinding.includedLayout.badgeImage.setOnClickListener {
			if (title.isNotEmpty() && author.isNotEmpty()) {
				it.zoomAnimatorTime {
					detailReportDialog(requireContext(), title, author)
				}
			}
		}
	}
	
	private fun initTab() {
		// The adapter is built from novelId, fromAuthor and openCount, so this must run after
		// onViewCreated reads the arguments.
		detailStateAdapter = DetailStateAdapter(novelId, fromAuthor, openCount, this)
		mViewBinding.pager.apply {
			offscreenPageLimit = 3
			adapter = detailStateAdapter
		}
		// Each tab label is looked up in Constants.detailTitles by position, so that array needs
		// an entry for every page.
		TabLayoutMediator(mViewBinding.tabs, mViewBinding.pager) { tab, position ->
			tab.text = convertCC(requireContext(), Constants.detailTitles[position])
		}.attach()
	}
	
	private fun observe() {
		mViewModel.novelError.observe(viewLifecycleOwner) {
			if (!it.isNullOrEmpty()) {
				novelErrorDialog(requireContext(), it) { findNavController().navigateUp() }
			}
		}
		mViewModel.novel.observe(viewLifecycleOwner) {
			if (it == null) return@observe
			title = it.title
			author = it.author
			mViewBinding.includedLayout.bodyText.text = convertCC(requireContext(), it.title)
		}
		// Tab index 2 carries the comment count, and large counts are capped: 1500 shows as 999+,
		// while 42 shows as 42.
		mViewModel.commentCount.observe(viewLifecycleOwner) { count ->
			if ((count ?: 0) > 999) mViewBinding.tabs.getTabAt(2)?.text = "評論(999+)"
			else mViewBinding.tabs.getTabAt(2)?.text = "評論($count)"
		}
		mViewModel.summaryData.observe(viewLifecycleOwner) {
			if (!it.isNullOrEmpty()) {
				// The first non-empty summary ends the loading state that onViewCreated started.
				mViewBinding.clLoading.hide()
				(mViewBinding.image.background as AnimationDrawable).stop()
			}
		}
	}
	
	private fun showDetailShowExplainView() {
		var count = 0
		mViewBinding.ivExplain.show()
		// Each tap shows the next hint image; after the last one the hint is switched off for good.
		mViewBinding.ivExplain.setOnClickListener {
			// count starts at 0, so the first five taps show hashTagArray entries 1 to 5, and the
			// sixth tap passes false to changedDetailShowExplainView and hides the view.
			if (++count < 6) {
				mViewBinding.ivExplain.setImageDrawable(ContextCompat.getDrawable(requireContext(), Constants.hashTagArray[count]))
			} else {
				mViewModel.changedDetailShowExplainView(false)
				mViewBinding.ivExplain.gone()
			}
		}
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		novelId = arguments?.getString("novelId") ?: ""
		fromAuthor = arguments?.getBoolean("BUNDLE_AUTHOR_FROM") ?: false
		openCount = arguments?.getInt("BUNDLE_DETAIL_OPENCOUNT") ?: 0
		mViewBinding.clLoading.show()
		(mViewBinding.image.background as AnimationDrawable).start()
		mViewModel.fetchNotification()
		mViewModel.fetchNovelDetail(novelId, openCount)
		
		if (mViewModel.checkDetailShowExplainView()) showDetailShowExplainView()
		
		initToolbar()
		initTab()
		// Observers are registered after the fetch requests, and LiveData hands each new observer
		// its latest value, so results set earlier still arrive.
		observe()
	}
}
