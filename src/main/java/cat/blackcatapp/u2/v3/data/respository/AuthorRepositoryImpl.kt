package cat.blackcatapp.u2.v3.data.respository

import androidx.lifecycle.MutableLiveData
import cat.blackcatapp.u2.data.remote.NovelService
import cat.blackcatapp.u2.v3.data.remote.HttpResult
import cat.blackcatapp.u2.v3.data.remote.loadAwait
import cat.blackcatapp.u2.v3.model.api.CategoryData

class AuthorRepositoryImpl(private val novelService: NovelService) {

    /**
     * Author and hashtag results share one LiveData, so whichever fetch completes last wins.
     */
    private val _authorResultData = MutableLiveData<CategoryData>()
    val authorResultData = _authorResultData

    /** Set when a fetch fails; the screen shows it and clears it. */
    val authorError = MutableLiveData<String?>()

    suspend fun fetchAuthorData(author: String, page: Int) {
        when (val result = novelService.fetchAuthorData(author, page).loadAwait()) {
            is HttpResult.Success -> {
                // A result whose isDone is false leaves the previous value untouched; an error is
                // set on authorError. Setting value needs the caller on the main thread, since
                // loadAwait returns to its dispatcher.
                if (result.data.isDone) {
                    _authorResultData.value = result.data.data
                }
            }
            is HttpResult.Error -> authorError.value = "讀取失敗,請檢查當前網路。"
        }
    }

    suspend fun fetchHashTagData(tag: String, page: Int) {
        when (val result = novelService.fetchHashTagRelativeData(tag, page).loadAwait()) {
            is HttpResult.Success -> {
                if (result.data.isDone) {
                    _authorResultData.value = result.data.data
                }
            }
            is HttpResult.Error -> authorError.value = "讀取失敗,請檢查當前網路。"
        }
    }
}
