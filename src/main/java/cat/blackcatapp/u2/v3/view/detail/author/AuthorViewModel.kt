/*
 * Turns a page request into a repository call and exposes the repository's result and error data
 * for the fragment to observe.
 */
package cat.blackcatapp.u2.v3.view.detail.author

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.v3.data.respository.AuthorRepositoryImpl
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AuthorViewModel @Inject constructor(
    private val authorRepositoryImpl: AuthorRepositoryImpl
) : ViewModel() {

    val authorResultData = authorRepositoryImpl.authorResultData
    val authorError = authorRepositoryImpl.authorError

    /**
     * Runs in viewModelScope, so the call is cancelled when the view model is cleared. Results
     * come back through authorResultData and authorError, not as a return value.
     */
    fun fetchRvData(type: String, typeContent: String, page: Int) {
        viewModelScope.launch {
            // Only the exact string "author" chooses the author fetch. Any other value, including
            // an empty one, fetches hashtag data.
            if (type == "author") {
                authorRepositoryImpl.fetchAuthorData(typeContent, page)
            } else {
                authorRepositoryImpl.fetchHashTagData(typeContent, page)
            }
        }
    }
}
