/*
 * Lists the stored cards of one CardType, which arrives through the "CARD_TYPE" intent extra.
 * initView reads the type, sets the title, builds the RecyclerView and its BankCardAdapter, then
 * calls loadCards. Bank and credit cards use the view model's bank query and delete calls with
 * FinancialCardInfoBean. All other types use the NFC calls with NFCCardInfoBean. Each confirmed
 * delete calls loadCards again, which rebuilds the whole list. Tapping an NFC-type item turns its
 * JSON cardDetail into a map for NFCDetailActivity.
 */
package com.telravio.privacy.ui.manager

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityBankCardBinding
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.ui.home.NFCDetailActivity
import com.telravio.privacy.ui.manager.adapter.BankCardAdapter
import com.telravio.privacy.ui.manager.viewmodel.BankViewModel
import com.hkfynfc.transit.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.CardItem
import unnamed.CardType
import unnamed.DialogHelper
import unnamed.dp
import unnamed.hide
import unnamed.show

class FinancialCardActivity : BusinessBaseActivity<BankViewModel, ActivityBankCardBinding>() {
    companion object {
        /**
         * Puts the type under "CARD_TYPE", which is the only key initView reads back.
         */
        fun start(context: Context, type: CardType) {
            val intent = Intent(context, FinancialCardActivity::class.java)
            intent.putExtra("CARD_TYPE", type)
            context.startActivity(intent)
        }
    }

    /**
     * The default is overwritten in initView before it is read.
     */
    private var cardType: CardType = CardType.BANK_CARD // 默认值为银行卡
    private var cardAdapter : BankCardAdapter ?= null

    override fun initView() {
        // A missing extra gives null, and casting null to the non-null CardType throws, so this
        // screen must be opened through start.
        cardType = intent.getSerializableExtra("CARD_TYPE") as CardType

        // Any type not listed, such as UNKNOW_CARD, gets an empty title.
        val typeDisplayName = when (cardType) {
            CardType.BANK_CARD  -> "银行卡"
            CardType.CREDIT_CARD   -> "信用卡"
            CardType.TRANSIT_CARD  -> "公交卡"
            CardType.ACCESS_CARD  -> "门禁卡"
            CardType.SUBWAY_CARD  -> "地铁卡"
            CardType.LIFT_CARD  -> "电梯卡"
            else               -> ""
        }
        mDataBinding.titleBar.tvTitle.text = typeDisplayName

        mDataBinding.titleBar.ivBack.setOnClickListener {
            finish()
        }

        // 初始化 RecyclerView 列表
        mDataBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@FinancialCardActivity)
            // 添加分隔线：每项下方 10dp，颜色透明（仅占位）
            addItemDecoration(HorizontalDividerItemDecoration.Builder(this@FinancialCardActivity)
                .size(dp(10))
                .drawable(ColorDrawable(Color.TRANSPARENT))
                .build()
            )
            // Both callbacks branch on cardType, which is already set above, so the adapter must
            // be built after the extra is read.
            cardAdapter =
                BankCardAdapter(cardType, onDelete = { card ->
                // 点击删除：展示确认弹窗
                DialogHelper.showDeleteDialog(this@FinancialCardActivity) {
                    // 用户确认删除后执行删除操作
                    if (cardType == CardType.CREDIT_CARD || cardType == CardType.BANK_CARD) {
                        // The cast assumes the adapter hands back the stored bean, which for these
                        // two types is a FinancialCardInfoBean as loaded in loadCards.
                        mViewModel.deleteBankInfo(
                            cardType.type,
                            (card as FinancialCardInfoBean)
                        ) {
                            // 删除成功，刷新列表
                            loadCards()
                        }
                    } else {
                        mViewModel.deleteNFCCardInfo(
                            cardType.type,
                            (card as NFCCardInfoBean)
                        ) {
                            // 删除成功，刷新列表
                            loadCards()
                        }
                    }

                }
            }, onItemClick = { card ->
                if (cardType == CardType.TRANSIT_CARD || cardType == CardType.ACCESS_CARD || cardType  == CardType.LIFT_CARD || cardType  == CardType.SUBWAY_CARD) {
                    NFCDetailActivity.start(this@FinancialCardActivity, parseCardMap((card as NFCCardInfoBean).cardDetail), true)
                }

            })
            adapter = cardAdapter
        }

        // 首次加载数据
        loadCards()
    }

    /**
     * 从本地数据源获取卡列表并更新适配器
     */
    private fun loadCards() {
        // The same type split as in the delete callback chooses which table is queried.
        if (cardType == CardType.CREDIT_CARD|| cardType == CardType.BANK_CARD) {
            mViewModel.queryBankInfo(cardType.type)  {
                // Each stored card is wrapped with type 1. A null result leaves the list empty and
                // shows tvEmpty.
                val  itemList: ArrayList<CardItem>  = ArrayList<CardItem>()
                it?.let { cards ->
                    cards.forEach { item->
                        itemList.add(CardItem(type = 1, bean = item))
                    }
                }

                // Views and the adapter are updated inside runOnUiThread, so the work stays on the
                // UI thread whichever thread runs the query callback.
                runOnUiThread {
                    if (itemList.isNotEmpty()) {
                        if (!ProjectConfig.config.isBlackAd) {
                            // A type-0 ad placeholder goes in at index 1, and only when at least
                            // one card exists. With 3 cards the list becomes [card, ad, card,
                            // card]; with 1 card, index 1 equals the size, so it becomes [card,
                            // ad].
                            itemList.add(
                                1,
                                CardItem(
                                    type = 0,
                                    bean = FinancialCardInfoBean(
                                        "",
                                        "",
                                        CardType.UNKNOW_CARD.type
                                    )
                                )
                            )
                        }
                        mDataBinding.tvEmpty.hide()
                        mDataBinding.recyclerView.show()
                    } else {
                        mDataBinding.tvEmpty.show()
                        mDataBinding.recyclerView.hide()
                    }
                    // setList replaces the adapter's contents with the newly built list.
                    cardAdapter?.setList(itemList)
                }

            }

        } else {
            // This branch repeats the bank logic for NFC cards, and its ad placeholder is also
            // built as a FinancialCardInfoBean.
            mViewModel.queryNFCCardInfo(cardType.type)  {
                val  itemList: ArrayList<CardItem>  = ArrayList<CardItem>()
                it?.let { cards ->
                    cards.forEach { item->
                        itemList.add(CardItem(type = 1, bean = item))
                    }
                }

                runOnUiThread {
                    if (itemList.isNotEmpty()) {
                        if (!ProjectConfig.config.isBlackAd) {
                            itemList.add(
                                1,
                                CardItem(
                                    type = 0,
                                    bean = FinancialCardInfoBean(
                                        "",
                                        "",
                                        CardType.UNKNOW_CARD.type
                                    )
                                )
                            )
                        }


                        mDataBinding.tvEmpty.hide()
                        mDataBinding.recyclerView.show()
                    } else {
                        mDataBinding.tvEmpty.show()
                        mDataBinding.recyclerView.hide()
                    }
                    cardAdapter?.setList(itemList)
                }

            }
        }
    }
    /**
     * The anonymous TypeToken keeps the generic HashMap<String, String> type for Gson. For
     * example, {"no":"123"} becomes a map with "no" mapped to "123".
     */
    fun parseCardMap(jsonString: String): HashMap<String, String> {
        return Gson().fromJson(jsonString, object : TypeToken<HashMap<String, String>>() {}.type)
    }
    /**
     * Gives the base activity the status-bar spacer view inside the title bar.
     */
    override fun statusBarView(): View {
        return mDataBinding.titleBar.vStatusBar
    }

    override fun getLayoutId(): Int = R.layout.activity_bank_card

    override fun initDataObserver() {

    }

}
