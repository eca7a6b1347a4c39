/*
 * Binds each NFCDetailItem to one row of layout_nfc_detail, putting its title in tv_name and its
 * content in tv_value. The list is supplied once at construction.
 */
package com.telravio.privacy.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hkfynfc.transit.R
import unnamed.NFCDetailItem

class NFCDetailAdapter(private val list: ArrayList<NFCDetailItem>) :
    BaseQuickAdapter<NFCDetailItem, BaseViewHolder>(R.layout.layout_nfc_detail, list) {

    override fun convert(helper: BaseViewHolder, item: NFCDetailItem) {
        helper.setText(com.cssq.ad.R.id.tv_name, item.title)
        helper.setText(com.cssq.ad.R.id.tv_value, item.content)
    }
}
