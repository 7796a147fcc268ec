/*
 * Chooses the row type from position alone and ignores the list: position 0 gets
 * InterestAdapter.TITLE_TYPE, and every other position, such as 1 or 5, gets CONTENT_TYPE.
 */
package cat.blackcatapp.u2.v3.view.search.adapter

import cat.blackcatapp.u2.data.remote.dto.NovelDto

import com.chad.library.adapter4.BaseMultiItemAdapter

object ItemViewTypeResolver : BaseMultiItemAdapter.OnItemViewTypeListener<NovelDto> {
    override fun onItemViewType(position: Int, list: List<NovelDto>): Int {
        return if(position == 0){
            InterestAdapter.TITLE_TYPE
        }else{
            InterestAdapter.CONTENT_TYPE
        }
    }
}
