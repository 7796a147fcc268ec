/*
 * Shows one of two lists, novel notifications or announcements, depending on the title passed in
 * the fragment arguments, and drives both from the shared MyViewModel. The view is set up in a
 * fixed order: toolbar, then the RecyclerView with the adapter chosen by checkType, then LiveData
 * observers that fill both adapters and show or hide the loading panel. In notification mode the
 * list is fetched on view creation and again on every resume. Item clicks navigate to a novel's
 * detail screen, toggle a notification through a dialog, or mark an announcement as seen.
 */
package cat.blackcatapp.u2.v3.view.my

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.RecyclerPanelBinding
import cat.blackcatapp.u2.R
import cat.blackcatapp.u2.v3.model.NotificationData
import cat.blackcatapp.u2.v3.utils.gone
import cat.blackcatapp.u2.v3.utils.notificationDialog
import cat.blackcatapp.u2.v3.utils.show
import cat.blackcatapp.u2.v3.utils.zoomAnimatorTime
import cat.blackcatapp.u2.v3.view.my.adapter.AnnounceAdapter
import cat.blackcatapp.u2.v3.view.my.adapter.NotificationAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment<MyViewModel, RecyclerPanelBinding>()  {

    override val mViewModel: MyViewModel by  viewModels()

    /**
     * Size of the most recent notification list, passed to the toggle dialog.
     */
    private var notificationCount = 0

    private val notificationAdapter = NotificationAdapter().apply {
        isStateViewEnable = true
    }

    private val announceAdapter = AnnounceAdapter().apply {
        isStateViewEnable = true
    }

    /**
     * Null arguments or a missing title compare unequal and give false, so the fragment falls back
     * to announcement mode.
     */
    private fun checkType(): Boolean {
        return arguments?.getString("BUNDLE_NOTIFICATION_TITLE").equals("更新通知")
    }

    /**
     * Inflated against the RecyclerView for layout params but not attached, because the adapter
     * owns it as its state view.
     */
    private fun getEmptyDataView(): View {
        val emptyView = layoutInflater.inflate(R.layout.item_data_empty, mViewBinding.recyclerView, false)
        return emptyView
    }

    private fun initRv () {
        mViewBinding.apply {
            recyclerView.apply {
                val layoutManager = LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.VERTICAL
                }

                // Only one adapter is attached, but listeners are registered on both below.
                val adapter = if (checkType()) notificationAdapter else announceAdapter

                this.adapter = adapter
                this.layoutManager = layoutManager
            }
        }
        notificationAdapter.apply {
            this.setOnItemClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as NotificationData
                view.zoomAnimatorTime {
                    findNavController().navigate(R.id.action_global_detailFragment, bundleOf("novelId" to item.novelId))
                }
            }
            this.addOnItemChildClickListener(R.id.ivToggle) { adapter, view, position ->
                val item = adapter.getItem(position) as NotificationData
                view.zoomAnimatorTime {
                    // The callback branches on item.isSelected as read when the dialog result
                    // arrives, then lets the adapter update that row by position.
                    notificationDialog(requireContext(), item.isSelected, notificationCount, {
                        if (item.isSelected) {
                            mViewModel.addNotification(item.novelId)
                        } else {
                            mViewModel.removeNotification(item.novelId)
                        }
                        notificationAdapter.changedToggle(position)
                    })
                }
            }
        }

        announceAdapter.apply {
            // Announcements are identified by their date when marked as seen.
            this.setOnItemClickListener { adapter, view, position ->
                view.zoomAnimatorTime {
                    //標記為已讀
                    mViewModel.changedSeen(adapter.items[position].date)
                }
            }

        }

    }

    private fun initToolbar () {
        mViewBinding.header.apply {
            label.text = arguments?.getString("BUNDLE_NOTIFICATION_TITLE")
            icon.setOnClickListener {
                it.zoomAnimatorTime {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun observe() {
        mViewModel.apply {
            isLoading.observe(viewLifecycleOwner) { isLoading ->
                mViewBinding.icon.apply {
                    // The background is reset on every emission and cast to AnimationDrawable, so
                    // shape_loading_light must be an animation list.
                    setBackgroundResource(R.drawable.shape_loading_light)
                    (background as AnimationDrawable).apply {
                        if (isLoading) {
                            mViewBinding.panel.show()
                            start()
                        } else {
                            mViewBinding.panel.gone()
                            stop()
                        }
                    }
                }

            }

            // On every emission the loading state is changed, the count refreshed and, for an
            // empty list, the empty view set before the list is submitted.
            notificationData.observe(viewLifecycleOwner) { data ->
                mViewModel.changedLoading()
                notificationCount = data.size
                if (data.isEmpty()) {
                    notificationAdapter.stateView = getEmptyDataView()
                }
                notificationAdapter.submitList(data)
            }

            // Announcements are observed in both modes, but only announcement mode changes the
            // loading state here, so notification mode changes it once per notification emission.
            fetchAnnounce().observe(viewLifecycleOwner) { data ->
                if (!checkType()) {
                    mViewModel.changedLoading()
                }
                if (data.isEmpty()) {
                    announceAdapter.stateView = getEmptyDataView()
                }
                announceAdapter.submitList(data)
            }

        }

    }

    /**
     * Re-fetches whenever the fragment resumes, such as after popping back from the detail screen,
     * so toggles made elsewhere show up.
     */
    override fun onResume() {
        super.onResume()
        if (checkType()) { mViewModel.fetchNotification() }
    }


    /**
     * Fetching happens before the observers are registered; LiveData then delivers the latest
     * value once observe runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (checkType()) { mViewModel.fetchNotification() }
        initToolbar()
        initRv()
        observe()
    }

    override fun getViewBinding(): RecyclerPanelBinding {
        return RecyclerPanelBinding.inflate(layoutInflater)
    }

}
