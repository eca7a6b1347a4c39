/*
 * Holds member info and center info for the mine screen; centerInfoLiveData is a read-only
 * LiveData view of centerInfo, not a copy.
 */
package com.telravio.privacy.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.repository.bean.CenterInfoBean
import com.telravio.privacy.repository.bean.MemberInfo
import unnamed.AppRepository

class MineFragmentViewModel : BaseViewModel<AppRepository>() {

    private var memberInfo = MutableLiveData<MemberInfo>()

    private val centerInfo = MutableLiveData<CenterInfoBean>()

    private val centerInfoLiveData: LiveData<CenterInfoBean> = centerInfo
}
