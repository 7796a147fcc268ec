/*
 * Pages through the new-book listing from the novel service, accumulates the items of every loaded
 * page, and exposes them as LiveData. PageInfo holds the query between calls.
 */
package cat.blackcatapp.u2.data.repository

import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.ItemsData
import cat.blackcatapp.u2.domain.repository.NewBookRepository
import java.io.IOException
import retrofit2.HttpException

class NewBookRepositoryImpl(
    private val novelService: NovelService
) : NewBookRepository {

    private val _newBookData = MutableLiveData<List<ItemsData>>()
    val newBookData: MutableLiveData<List<ItemsData>>
        get() = _newBookData

    /**
     * fetchNewBookData advances the page after each successful load, so the next call appends the
     * following page.
     */
    private val pageInfo = PageInfo()

    override suspend fun fetchNewBookData() {
        try {
            val response = novelService.fetchNewBookData(
                pageInfo.type,
                pageInfo.category,
                pageInfo.page
            )
            if (response.isDone()) {
                // Append the new page to the items already loaded
                val currentList = newBookData.value ?: emptyList()
                _newBookData.m(currentList + response.data.items)
                // The page advances only after a done response. A failure leaves it unchanged, so
                // the next call requests the same page again.
                pageInfo.nextPage()
            } else {
                // Not-done responses and both caught failures pass an empty list rather than the
                // accumulated items.
                _newBookData.m(emptyList())
            }
        } catch (e: IOException) {
            _newBookData.m(emptyList())
        } catch (e: HttpException) {
            _newBookData.m(emptyList())
        }
    }

    /**
     * Starts at type new, an empty category and page 1. Only page changes here.
     */
    class PageInfo {
        var page: Int = 1
        var category: String = ""
        var type: String = "new"

        fun nextPage() {
            page++
        }
    }
}
