package cat.blackcatapp.u2.v3.view.read

/**
 * 恢復進度條 數值 - 縮放比例進度條 數值
 */
class ResetProgressAndScale(private val fragment: ReadFragment) : () -> Unit {
    override fun invoke() {
        // Slider progress 4 and font size 18 are reset together (the slider counts from 14), so
        // keep them in step if either changes.
        fragment.mViewBinding.viewReadAction.sbFontSize.progress = 4
        fragment.getCurVisibleData()?.run {
            // The scale is recomputed for the visible page and skipped entirely when none is
            // visible.
            fragment.scale = fragment.mViewModel.getScale(chapterId, curPagePosition)
            fragment.mViewModel.changedFontSize(18, chapterId)
        }
    }
}
