/*
 * Sends user feedback through AppRepository and reports success to the screen as a read-only
 * LiveData.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.AppRepository
import unnamed.checkResult
import unnamed.processResult

class FeedbackViewModel : BaseViewModel<AppRepository>() {

    private val resultLiveData = MutableLiveData<Boolean>()

    val result: LiveData<Boolean> = resultLiveData


    /**
     * Launched in viewModelScope, so the request is cancelled when the ViewModel is cleared.
     * resultLiveData is set to true only inside processResult's success block. Nothing here ever
     * sets it to false.
     */
    fun doCommitContent(content: String, contact: String) {
        viewModelScope.launch {
            val map = HashMap<String, Any>()
            map["content"] = content
            map["contact"] = contact
            repository.commitFeedback(map).processResult {
                resultLiveData.value = true
            }.checkResult()
        }
    }
}
