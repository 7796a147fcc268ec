/*
 * Holds one fragment and one ReadModeData; each invoke passes that same data to the view model's
 * changedReadBackground.
 */
package cat.blackcatapp.u2.v3.view.read

import cat.blackcatapp.u2.data.remote.dto.ReadModeData

/**
 * recycler項目背景色選擇功能
 */
class BackgroundChange(
    private val fragment: ReadFragment,
    private val data: ReadModeData
) : () -> Unit {
    override fun invoke() {
        fragment.mViewModel.changedReadBackground(data)
    }

}
