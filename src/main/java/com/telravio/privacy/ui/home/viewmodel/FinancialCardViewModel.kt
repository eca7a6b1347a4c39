/*
 * Inserts a financial card by building a FinancialCardInfoBean from the name, number and card
 * type's type value, inside a coroutine on viewModelScope.
 */
package com.telravio.privacy.ui.home.viewmodel

import androidx.lifecycle.viewModelScope
import com.cssq.base.base.BaseRepository
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.db.table.FinancialCardInfoBean
import kotlinx.coroutines.launch
import unnamed.CardType
import unnamed.FinancialCardRepository

class FinancialCardViewModel : BaseViewModel<BaseRepository>() {



    //插入数据
    fun insertCard(cardName: String,cardNumber: String,type: CardType) = viewModelScope.launch {
        // The returned Job lets a caller wait for or cancel the insert, and viewModelScope cancels
        // it when the view model is cleared.
        FinancialCardRepository.insert(FinancialCardInfoBean(cardName,cardNumber,type.type))
    }
}
