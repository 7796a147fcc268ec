/*
 * Supplies a paged list of new books, building each paging source from the repository.
 */
package cat.blackcatapp.u2.v3.view.home.newbook

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class NewBookViewModel @Inject constructor(
    private val categoryRepositoryImpl: CategoryRepositoryImpl
) : ViewModel() {
    /**
     * Pages hold 20 items and start at key 1; cachedIn keeps loaded pages in the view model's
     * scope so new collectors reuse them.
     */
    val flow = Pager(
        config = PagingConfig(pageSize = 20),
        initialKey = 1
    ) {
        categoryRepositoryImpl.getNewBookPageSource()
    }.flow.cachedIn(viewModelScope)
}
