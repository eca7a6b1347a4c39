/*
 * Holds the history list and the delete outcome as LiveData for the fragment, filled by coroutines
 * that call NFCReadHistoryRepository.
 */
package com.telravio.privacy.ui.history.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.db.table.NFCReadHistoryBean
import kotlinx.coroutines.launch
import unnamed.NFCReadHistoryRepository

/**
 * Room-style history access through NFCReadHistoryRepository. All work runs in viewModelScope and
 * is cancelled when the ViewModel is cleared.
 */
class CardHistoryViewModel : BaseViewModel<BaseRepository>() {

    val historyList = MutableLiveData<List<NFCReadHistoryBean>>()
    val deleteResult = MutableLiveData<Boolean>()

    fun deleteHistory(historyBean: NFCReadHistoryBean) {
        viewModelScope.launch {
            NFCReadHistoryRepository.deleteRecord(historyBean)
            // deleteResult is always set to true once deleteRecord returns, and the query after it
            // makes historyList emit the shortened list.
            deleteResult.value = true
            queryAllHistory()
        }
    }

    fun queryAllHistory() {
        viewModelScope.launch {
            val histories = NFCReadHistoryRepository.queryAll()
            // Assigning value directly relies on viewModelScope running on the main thread.
            historyList.value = histories
        }
    }
}
