/*
 * Routes bookshelf screen requests to the bookshelf repository and uses the login repository to
 * decide what runs. Network fetches and removals are launched in viewModelScope, so they are
 * cancelled when the ViewModel is cleared. Each exposed property is a getter that reads the
 * repository on every access instead of keeping its own copy.
 */
package cat.blackcatapp.u2.v3.view.bookshelf

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import cat.blackcatapp.u2.v3.data.respository.BookShelfRepositoryImpl
import cat.blackcatapp.u2.v3.data.respository.LoginRepositoryImpl

import kotlinx.coroutines.launch

class BookshelfViewModel(
    private val bookShelfRepositoryImpl: BookShelfRepositoryImpl,
    private val loginRepositoryImpl: LoginRepositoryImpl
) : ViewModel() {

    /**
     * Only a logged-in user triggers an automatic load of history page 1 at construction; a guest
     * gets no network call here.
     */
    init {
        if (loginRepositoryImpl.checkLogin()) {
            fetchHistoryNetworkData(1)
        }
    }

    fun fetchHistoryData() = bookShelfRepositoryImpl.fetchHistoryData()
    val historyNetworkData get() = bookShelfRepositoryImpl.historyNetwork

    val bookshelfStatus get() = bookShelfRepositoryImpl.bookShelfStatus

    fun fetchFavoriteData() = bookShelfRepositoryImpl.fetchFavoriteData()
    val favoriteNetworkData get() = bookShelfRepositoryImpl.bookshelfNetwork

    fun fetchFavoriteNetworkData(
        page: Int
    ) {
        viewModelScope.launch { bookShelfRepositoryImpl.fetchFavoriteNetworkData(page) }
    }

    fun fetchNotificationData() = bookShelfRepositoryImpl.fetchNotificationData()

    fun changedHasSeen(novelId: String) {
        viewModelScope.launch {
            bookShelfRepositoryImpl.changedHasSeen(novelId)
        }
    }

    fun checkLogin() = loginRepositoryImpl.checkLogin()

    fun fetchHistoryNetworkData(page: Int) {
        viewModelScope.launch {
            bookShelfRepositoryImpl.fetchHistoryNetworkData(page)
        }
    }

    /**
     * Login is checked inside the coroutine, so it is evaluated when the coroutine runs. A
     * logged-in user's IDs go to the remote removal, anyone else's to the local one.
     */
    fun removeHistories(list: List<String>) {
        viewModelScope.launch {
            when {
                loginRepositoryImpl.checkLogin() -> {
                    bookShelfRepositoryImpl.removeHistoriesRemote(list)
                }
                else -> bookShelfRepositoryImpl.removeHistoriesLocal(list)
            }
        }
    }
    /**
     * Unlike histories, favorites take one repository path with no login branch.
     */
    fun removeFavorite(list: List<String>) {
        viewModelScope.launch { bookShelfRepositoryImpl.removeFavorite(list) }
    }

}
