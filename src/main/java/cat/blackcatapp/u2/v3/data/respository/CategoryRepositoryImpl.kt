/*
 * Keeps LiveData for categories, rank types and a paged category listing, all backed by the shared
 * lists in ConfigLocal.data and by novelService. Selection methods set isSelected on those shared
 * objects in place, then emit the same list. Any other reader of ConfigLocal.data therefore sees
 * the selection too.
 */
package cat.blackcatapp.u2.v3.data.respository

import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.local.ConfigLocal
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.data.remote.dto.CategoryDto
import cat.blackcatapp.u2.domain.model.CategoryInsideData
import cat.blackcatapp.u2.v3.view.home.newbook.NewBookPageSource
import java.io.IOException
import retrofit2.HttpException

class CategoryRepositoryImpl(
    private val novelService: NovelService,
) {

    /**
     * Each call builds a new paging source over the same service.
     */
    fun getNewBookPageSource() = NewBookPageSource(novelService)

    private val _categorySub = MutableLiveData<CategoryDto>()
    val categorySub: MutableLiveData<CategoryDto> = _categorySub

    private val _rankType = MutableLiveData<List<CategoryInsideData>>()
    val rankType: MutableLiveData<List<CategoryInsideData>> = _rankType

    private val _categoryType = MutableLiveData<List<CategoryInsideData>>()
    val categoryType: MutableLiveData<List<CategoryInsideData>> = _categoryType

    /**
     * Only sets the flags and emits nothing. Observers of categoryType see the change after the
     * next emit, such as from getCategoryFirstType. For slug "b" over a, b, c, only b ends
     * selected.
     */
    fun changedCategoryType(slug: String) {
        ConfigLocal.data.categories.map {
            it.isSelected = it.slug == slug
        }
    }

    fun changedRankType(slug: String) {
        ConfigLocal.data.rank.map {
            it.isSelected = it.slug == slug
        }
        // setValue, so this must run on the main thread.
        _rankType.value = ConfigLocal.data.rank
    }

    /**
     * Uses postValue, so it can run off the main thread. On an IO or HTTP failure, categorySub
     * keeps its last value.
     */
    suspend fun fetchCategorySub(type: String, slug: String, page: Int) {
        try {
            val data = novelService.fetchCategorySubData(slug, type, page)
            _categorySub.postValue(data)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: HttpException) {
            e.printStackTrace()
        }
    }

    fun fetchRankFirstType() {
        val rank = ConfigLocal.data.rank
        // Only the first entry is selected; flags left from an earlier visit are cleared.
        rank.forEachIndexed { index, type -> type.isSelected = index == 0 }
        _rankType.value = rank
    }

    fun getCategoryFirstType() {
        // Select the first category when none is selected yet
        if (!ConfigLocal.data.categories.any { it.isSelected }) {
            val category = ConfigLocal.data.categories
            // Throws NoSuchElementException when categories is empty.
            category.first().isSelected = true
            _categoryType.value = category
        } else {
            // Re-emits the kept selection, also into a new repository whose categoryType is empty.
            _categoryType.value = ConfigLocal.data.categories
        }
    }

}
