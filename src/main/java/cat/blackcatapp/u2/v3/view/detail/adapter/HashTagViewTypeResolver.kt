/*
 * Maps each list position to one of the two HashTagMultiAdapter view types.
 */
package cat.blackcatapp.u2.v3.view.detail.adapter

import cat.blackcatapp.u2.v3.model.HashtagMultiData

import com.chad.library.adapter4.BaseMultiItemAdapter

internal object HashTagViewTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<HashtagMultiData> {
    /**
     * A viewType of 0 gives TYPE_TITLE, and 1, 5 or any other value gives TYPE_HASHTAG.
     */
    override fun onItemViewType(position: Int, list: List<HashtagMultiData>): Int =
        if (list[position].viewType == HashTagMultiAdapter.TYPE_TITLE) HashTagMultiAdapter.TYPE_TITLE else HashTagMultiAdapter.TYPE_HASHTAG
}
