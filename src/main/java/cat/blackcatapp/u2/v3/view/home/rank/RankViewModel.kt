package cat.blackcatapp.u2.v3.view.home.rank

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class RankViewModel(
    private val categoryRepositoryImpl: CategoryRepositoryImpl
) : ViewModel() {

    /**
     * Init blocks and property initializers run in declaration order, so this fetch starts before
     * the properties below are assigned.
     */
    init {
        categoryRepositoryImpl.fetchRankFirstType()
    }

    val rankTypeSec = ObservableField("")
    /**
     * These are the repository's own fields, so its updates reach observers here.
     */
    val firstType = categoryRepositoryImpl.rankType
    val categorySub = categoryRepositoryImpl.categorySub

    fun changedRankType(slug: String) {
        categoryRepositoryImpl.changedRankType(slug)
    }

    private var categorySubJob: Job? = null

    fun fetchCategorySub(category: String, type: String, page: Int) {
        // Tied to viewModelScope, so the fetch is cancelled when this ViewModel is cleared. A new
        // fetch cancels the one still running, so a type left behind can't fill the list.
        categorySubJob?.cancel()
        categorySubJob = viewModelScope.launch {
            categoryRepositoryImpl.fetchCategorySub(category, type, page)
        }
    }
}
