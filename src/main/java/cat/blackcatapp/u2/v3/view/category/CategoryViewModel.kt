/*
 * Exposes category data held by the category repository and login state from the login repository
 * to the UI. Creating the model sets loading to true and asks the repository for the first
 * category type; changedLoading clears that flag. Sub-category fetches run as coroutines in
 * viewModelScope. Each new call cancels the previous job, so at most one fetch runs at a time.
 */
package cat.blackcatapp.u2.v3.view.category

import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cat.blackcatapp.u2.v3.data.respository.CategoryRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@HiltViewModel
class CategoryViewModel @Inject constructor(
    private val categoryRepositoryImpl: CategoryRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {

    /**
     * 接收資料
     */
    val categorySub = categoryRepositoryImpl.categorySub
    val categoryType = categoryRepositoryImpl.categoryType
    private val _isLoading = MutableLiveData<Boolean>()
    /**
     * isLoading is the same MutableLiveData instance as _isLoading, so both names read and write
     * one value.
     */
    val isLoading: MutableLiveData<Boolean> = _isLoading

    init {
        Log.d("CategoryFragment", "init")
        _isLoading.value = true
        categoryRepositoryImpl.getCategoryFirstType()
    }

    val loginData = loginRepositoryImpl.userInfoData
    /**
     * hasLogin takes the result of checkLogin once, at construction, and nothing here updates it
     * later; checkLogin() asks the repository again on each call.
     */
    val hasLogin = ObservableBoolean(loginRepositoryImpl.checkLogin())
    fun checkLogin(): Boolean {
        return loginRepositoryImpl.checkLogin()
    }

    private var categorySubJob: Job? = null

    fun fetchCategorySub(category: String, type: String, page: Int) {
        // Runs in viewModelScope, so the fetch is cancelled when the ViewModel is cleared. A new
        // fetch cancels the one still running, so a type left behind can't fill the list.
        categorySubJob?.cancel()
        categorySubJob = viewModelScope.launch {
            categoryRepositoryImpl.fetchCategorySub(category, type, page)
        }
    }


    /**
     *  Check Tab is did it changed
     */
    val tabHasChanged = ObservableBoolean(true)

    fun getCategoryFirstType() {
        // postValue is used here, so the flag may be set after the current main-thread work
        // finishes, unlike the direct assignment in init.
        _isLoading.postValue(true)
        categoryRepositoryImpl.getCategoryFirstType()
    }


    val categoryTypeSec = ObservableField<String>("")
    fun changedCategoryType(slug: String) {
        categoryRepositoryImpl.changedCategoryType(slug)
    }

    fun changedLoading() {
        _isLoading.value = false
    }
}
