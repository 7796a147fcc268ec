/*
 * Loads home screen data from a HomeRepository as soon as the view model is created, and publishes
 * each result in its own MutableStateFlow. Each load runs in a separate coroutine on
 * viewModelScope, so results arrive in any order and stop when the view model is cleared. A failed
 * load leaves its flow at its starting value.
 */
package cat.blackcatapp.app.presentation.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cat.blackcatapp.u2.data.remote.dto.NovelDto
import cat.blackcatapp.u2.domain.model.LastReadData
import cat.blackcatapp.u2.domain.repository.HomeRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import util.Resource

class HomeViewModel(
    private val repository: HomeRepository
) : ViewModel() {
    private val _uiState = MutableStateFlow(HomeState())
    private val uiState = _uiState.asStateFlow()

    private val _announceState = MutableStateFlow<Any?>(null)

    val homeRows = MutableStateFlow<List<NovelDto>>(emptyList())

    val lotteryData = MutableStateFlow<Pair<String, Boolean>?>(null)

    val lastReadData = MutableStateFlow<LastReadData?>(null)

    init {
        // Called directly in init rather than in a coroutine, before any load is launched.
        _announceState.value = repository.fetchAnnounceState()
        loadHomeData()
        loadLotteryData()
        loadLastReadData()
    }

    private fun loadHomeData() {
        viewModelScope.launch {
            when (val result = repository.getHomeData()) {
                is Resource.Success -> {
                    // A success with null data still yields an empty list, while the other flows
                    // take null.
                    homeRows.value = result.data ?: emptyList()
                }

                is Resource.Error -> {
                    // errors are ignored
                }
            }
        }
    }

    private fun loadLastReadData() {
        viewModelScope.launch {
            when (val result = repository.getLastReadData()) {
                is Resource.Success -> {
                    lastReadData.value = result.data
                }

                is Resource.Error -> {
                    // errors are ignored
                }
            }
        }
    }

    /**
     * Public, so it can be run again; overlapping calls each write their result, so the last to
     * finish wins.
     */
    fun loadLotteryData() {
        viewModelScope.launch {
            when (val result = repository.getLotteryData()) {
                is Resource.Success -> {
                    lotteryData.value = result.data
                }

                is Resource.Error -> {
                    // errors are ignored
                }
            }
        }
    }
}
