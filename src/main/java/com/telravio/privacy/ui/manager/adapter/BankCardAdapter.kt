/*
 * Binds a mixed list of ad slots and saved card rows for a RecyclerView, with one layout per item
 * type as BaseMultiItemQuickAdapter expects. Ad rows fill a container with a feed ad through the
 * hosting activity. Card rows read their text from item.cardData() and are styled by the single
 * CardType passed to the constructor, so every card row in one adapter follows the same branch.
 * Taps and long presses hand the raw card object back to the onItemClick and onDelete callbacks
 * supplied by the caller.
 */
package com.telravio.privacy.ui.manager.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.cssq.base.base.AdBridgeInterface
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.hkfynfc.transit.R
import unnamed.CardItem
import unnamed.CardType
import unnamed.OneArgAction
import unnamed.hexToColor
import unnamed.setIconDrawable
import unnamed.show

/**
 * 银行卡适配器
 * 用于显示银行卡信息和NFC卡信息
 */
class BankCardAdapter (val type:CardType,private val onDelete: OneArgAction<Any, Unit>,
                       private val onItemClick: OneArgAction<Any, Unit>):BaseMultiItemQuickAdapter<CardItem,BaseViewHolder>() {

    /**
     * View type 0 is an ad slot and 1 is a card row; CardItem.itemType must return one of
     * these, since convert binds nothing for any other value.
     */
    init {
        addItemType(0, R.layout.item_ad)
        addItemType(1, R.layout.item_bank_card)
    }


    override fun convert(holder: BaseViewHolder, item: CardItem) {
        when (item.itemType) {
            // 广告条目
            0 -> {
                // When ads are blocked the container is emptied, so a recycled holder does not
                // keep showing an ad loaded earlier.
                if (ProjectConfig.config.isBlackAd) {
                    holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content).removeAllViews()
                } else {
                    // A feed ad is only requested when the adapter's context is a
                    // BusinessBaseActivity; any other host leaves the slot as it is.
                    val context = context as? BusinessBaseActivity<*, *>
                    context?.also { activity ->
                        val adContentLayout = holder.itemView.findViewById<LinearLayout>(R.id.ll_ad_content)
                        // The ad loads only when the container is empty or hidden, so rebinding an
                        // already filled slot while scrolling does not request another ad.
                        if (adContentLayout.childCount <= 0 || adContentLayout.visibility == View.GONE) {
                            activity.adStartFeed(
                                adContentLayout
                            )
                            adContentLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

            1 -> {
                // The card object is looked up again and cast on each use; financial cards show
                // both a name and a number.
                if (item.cardData() is FinancialCardInfoBean) {
                    holder.setText(R.id.tv_bank_name, (item.cardData() as FinancialCardInfoBean).cardName)
                    holder.setText(R.id.tv_bank_number, (item.cardData() as FinancialCardInfoBean).cardNumber.toString())
                    holder.getView<View>(R.id.tv_bank_number).setOnClickListener {
                        // Tapping the number copies it as plain text and confirms the copy with a
                        // short toast.
                        ClipboardUtils.copyText((item.cardData() as FinancialCardInfoBean).cardNumber.toString())
                        ToastUtil.showShort("复制成功")
                    }
                } else if (item.cardData() is NFCCardInfoBean) {
                    // NFC cards set only the name, so the number view keeps whatever the layout or
                    // an earlier bind left in it.
                    holder.setText(R.id.tv_bank_name, (item.cardData() as NFCCardInfoBean).cardName)
                }
                // The text colours are the same in every branch; the branches differ only in the
                // copy icon and in which views are shown.
                when(type){
                    CardType.BANK_CARD->{
                        holder.setTextColor(R.id.tv_bank_name, "#ffffff".hexToColor())
                        holder.setTextColor(R.id.tv_bank_number, "#999999".hexToColor())
                        holder.getView<TextView>(R.id.tv_bank_number).setIconDrawable(R.drawable.ic_bank_card_copy)
                    }
                    CardType.CREDIT_CARD->{
                        holder.setTextColor(R.id.tv_bank_name, "#ffffff".hexToColor())
                        holder.setTextColor(R.id.tv_bank_number, "#999999".hexToColor())
                        holder.getView<TextView>(R.id.tv_bank_number).setIconDrawable(R.drawable.ic_credit_card_copy)
                    }
                   // Transit and subway cards hide both text views and instead show the use label
                   // and the ic_jt type icon.
                   CardType.TRANSIT_CARD,CardType.SUBWAY_CARD->{
                       holder.setTextColor(R.id.tv_bank_name, "#ffffff".hexToColor())
                       holder.setTextColor(R.id.tv_bank_number, "#999999".hexToColor())
                       holder.itemView.findViewById<View>(R.id.tv_use).show()
                       holder.setGone(R.id.tv_bank_number,true)
                       holder.setGone(R.id.tv_bank_name,true)
                       holder.setImageResource(R.id.iv_type,R.drawable.ic_jt)
                       holder.setVisible(R.id.iv_type,true)
                    }
                    // Lift and access cards use the same hidden-text layout, but with the ic_mj
                    // icon.
                    CardType.LIFT_CARD, CardType.ACCESS_CARD -> {
                        holder.setTextColor(R.id.tv_bank_name, "#ffffff".hexToColor())
                        holder.setTextColor(R.id.tv_bank_number, "#999999".hexToColor())
                        holder.itemView.findViewById<View>(R.id.tv_use).show()
                        holder.setImageResource(R.id.iv_type,R.drawable.ic_mj)
                        holder.setGone(R.id.tv_bank_name,true)
                        holder.setGone(R.id.tv_bank_number,true)
                        holder.setVisible(R.id.iv_type,true)
                    }
                    else->{
                        holder.setTextColor(R.id.tv_bank_name, "#ffffff".hexToColor())
                        holder.setTextColor(R.id.tv_bank_number, "#999999".hexToColor())
                        holder.getView<TextView>(R.id.tv_bank_number).setIconDrawable(R.drawable.ic_credit_card_copy)
                    }
                }

                // Returning true consumes the long press, so the click listener below does not
                // also fire after a delete request.
                holder.itemView.setOnLongClickListener {
                    onDelete.invoke(item.cardData())
                    true
                }
                holder.itemView.setOnClickListener {
                    onItemClick.invoke(item.cardData())
                }
            }
        }
    }
}
