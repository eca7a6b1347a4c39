/*
 * Runs card queries and deletions through FinancialCardRepository and NFCCardRepository in
 * viewModelScope coroutines, which are cancelled when the view model is cleared. Each method
 * reports back through its callback after the repository call returns.
 */
package com.telravio.privacy.ui.manager.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.db.table.NFCCardInfoBean
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.DispatcherProvider
import unnamed.FinancialCardRepository
import unnamed.NFCCardRepository
import unnamed.NoArgAction
import unnamed.OneArgAction

class BankViewModel : BaseViewModel<BaseRepository>(){

    fun queryBankInfo( type: Int,block:OneArgAction<List<FinancialCardInfoBean>,Unit>): Job {
         // The returned Job lets the caller cancel or await this query; block runs inside the
         // coroutine on the dataDispatcher.
         return viewModelScope.launch(DispatcherProvider.dataDispatcher()) {
            val list = FinancialCardRepository.queryCards(type)
            block.invoke(list)
        }
    }

    fun deleteBankInfo( type: Int,data:FinancialCardInfoBean,block:NoArgAction<Unit>){
        // This is the only launch here without an explicit dispatcher, so it runs on
        // viewModelScope's default dispatcher.
        viewModelScope.launch {
            FinancialCardRepository.deleteCard(data)
           block.invoke()
        }
    }

    fun queryNFCCardInfo( type: Int,block:OneArgAction<List<NFCCardInfoBean>,Unit>) {
        viewModelScope.launch(DispatcherProvider.dataDispatcher()) {
            val list = NFCCardRepository.queryCards(type)
            block.invoke(list)
        }
    }

    fun deleteNFCCardInfo( type: Int,data:NFCCardInfoBean,block:NoArgAction<Unit>){
       viewModelScope.launch(DispatcherProvider.dataDispatcher()) {
            NFCCardRepository.deleteCard(data)
            block.invoke()
        }
    }
}
