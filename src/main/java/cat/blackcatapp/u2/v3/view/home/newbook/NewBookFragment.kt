/*
 * Shows the new-book list as a paged grid with a back control. onViewCreated sets the toolbar
 * label and back action, attaches the adapter to the grid, and then collects the view model's
 * paging flow into that adapter. Collection is tied to the view lifecycle, so a recreated view
 * starts a fresh collector against the same adapter and view model.
 */
package cat.blackcatapp.u2.v3.view.home.newbook

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.ListPanelBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.home.adapter.NewBookAdapter
import cat.blackcatapp.u2.v3.view.home.adapter.viewholder.SpacingItemDecorator
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NewBookFragment : Hilt_NewBookFragment<NewBookViewModel, ListPanelBinding>() {
  override val mViewModel: NewBookViewModel by viewModels()
  /**
   * Lazy, so one adapter serves this fragment instance. Tapping an item opens the detail screen with
   * that item's novelId.
   */
  private val newBookAdapter: NewBookAdapter by lazy {
    NewBookAdapter {
      findNavController().navigate(R.id.action_newBookFragment_to_detail, bundleOf("novelId" to it.novelId))
    }
  }
  
  private fun initRv() {
    mViewBinding.gridView.apply {
      // Three items per row.
      layoutManager = GridLayoutManager(requireContext(), 3)
      addItemDecoration(SpacingItemDecorator(4))
      setHasFixedSize(true)
      adapter = newBookAdapter
    }
  }
  
  private fun observe() {
    // This is scoped to the view lifecycle, so collection ends when the view is destroyed.
    // repeatOnLifecycle also cancels the block below STARTED and relaunches it on return.
    viewLifecycleOwner.lifecycleScope.launch {
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels a still-suspended submitData when a newer PagingData is emitted.
        launch { mViewModel.flow.collectLatest { newBookAdapter.submitData(it) } }
      }
    }
  }
  
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    mViewBinding.controlsRow.label.text = getString(R.string.toolbar_new_book)
    // navigateUp is passed as the block to zoomAnimatorTime instead of being called directly.
    mViewBinding.controlsRow.icon.setOnClickListener { mView -> mView.zoomAnimatorTime { findNavController().navigateUp() } }
    initRv()
    observe()
  }
  
  override fun getViewBinding() = ListPanelBinding.inflate(layoutInflater)
}
