/*
 * Binds the three row kinds that the history fragment builds: ad, empty placeholder and history
 * record, each mapped to its own layout in init. History rows show the record's timestamp as a
 * date and a time, and they forward delete taps to the HistoryDeleteListener given at
 * construction. The empty row needs no binding.
 */
package com.telravio.privacy.ui.history.adapter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.config.ProjectConfig
import com.cssq.base.extension.toFormatStringYearMonthDay4
import com.cssq.base.extension.toFormatStringYearMonthDay5
import com.telravio.privacy.ui.main.MainActivity
import com.hkfynfc.transit.R
import unnamed.HistoryDeleteListener
import unnamed.HistoryItem
import java.util.Calendar

/**
 * 历史记录 适配器
 */
class HistoryAdapter(private val onHistoryDeleteListener: HistoryDeleteListener):
    BaseMultiItemQuickAdapter<HistoryItem, BaseViewHolder>(null){

    /**
     * The type codes stay private, and the fragment reads them through these getters when it
     * builds HistoryItem rows.
     */
    companion object TYPES {
        private const val AD_TYPE = 0

        private const val EMPTY_TYPE = 1
        private const val HISTORY_TYPE = 2

        val adType
            get() = AD_TYPE
        val historyType
            get() = HISTORY_TYPE
        val emptyType
            get() = EMPTY_TYPE

    }

    init {

        addItemType(AD_TYPE, R.layout.item_tools_ad)
        addItemType(EMPTY_TYPE, R.layout.item_history_empty)
        addItemType(HISTORY_TYPE, R.layout.item_history)
    }

    private fun onDeleteClicked(item: HistoryItem, view: View) {
        onHistoryDeleteListener.onDelete(item.bean)
    }

    override fun convert(holder: BaseViewHolder, item: HistoryItem) {
        when (holder.itemViewType) {
            AD_TYPE -> {
                // Ads load only when the config is not blacklisted and the context is a
                // MainActivity. Under any other host the container is left as it is.
                if (!ProjectConfig.config.isBlackAd) {
                    (context as? MainActivity)?.let {
                        // Checking the container first stops a rebind, such as one after
                        // notifyDataSetChanged, from loading a second ad into a container that is
                        // already filled and visible.
                        val adContainer =
                            holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                        //容器为空或隐藏时才加载广告
                        if (adContainer.childCount <= 0 || adContainer.visibility == View.GONE) {
                            it.adStartFeed(adContainer)
                            adContainer.visibility = View.VISIBLE
                        }
                    }
                } else {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content).removeAllViews()
                }
            }

            HISTORY_TYPE -> {
                // The timestamp is read as epoch milliseconds.
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = item.bean.timestamp
                val date = calendar.time
                holder.setText(R.id.tv_date, date.toFormatStringYearMonthDay4())
                holder.setText(com.cssq.ad.R.id.tv_time, date.toFormatStringYearMonthDay5())
                val deleteView = holder.getView<View>(R.id.ll_delete)
                deleteView.setOnClickListener {
                    onDeleteClicked(item, it)
                }
            }
        }


    }

}
