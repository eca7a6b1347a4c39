/*
 * Shows the stored cards of one CardType, passed in the arguments under "CARD_TYPE", and lets the
 * user delete them, open NFC card details after a rewarded video, or add a card from the empty
 * view. initView reads the type and sets up the list and its adapter. onResume calls loadCards,
 * which queries the view model for that type and then, on the UI thread, switches between the
 * empty text and the list. A successful delete calls loadCards again, so the list is always
 * rebuilt from storage after a change. cardType is set once in initView and read by every later
 * callback.
 */
package com.telravio.privacy.ui.manager

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telravio.privacy.databinding.FragmentBankCardBinding
import com.telravio.privacy.db.table.FinancialCardInfoBean
import com.telravio.privacy.db.table.NFCCardInfoBean
import com.telravio.privacy.ui.home.FinancialCardEnterActivity
import com.telravio.privacy.ui.home.NFCDetailActivity
import com.telravio.privacy.ui.main.MainActivity
import com.telravio.privacy.ui.manager.adapter.BankCardAdapter
import com.telravio.privacy.ui.manager.viewmodel.BankViewModel
import com.hkfynfc.transit.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.CardItem
import unnamed.CardType
import unnamed.DialogHelper
import unnamed.NfcReader
import unnamed.dp
import unnamed.gone
import unnamed.visible

class FinancialCardFragment : BaseLazyFragment<BankViewModel, FragmentBankCardBinding>() {

    /**
     * Placeholder until initView replaces it from the arguments; loadCards and both adapter
     * lambdas read the replaced value.
     */
    private var cardType = CardType.BANK_CARD

    /**
     * Gson needs the TypeToken to keep the generic map type at runtime; this is only called for
     * NFC cards, on click.
     */
    fun parseCardDetail(jsonString: String): HashMap<String, String> {
        val type = object : TypeToken<HashMap<String, String>>() {}.type
        return Gson().fromJson(jsonString, type)
    }

    private var bankCardAdapter: BankCardAdapter? = null

    override fun initView() {
        // 获取传入的 cardType
        cardType = arguments?.getSerializable("CARD_TYPE") as CardType
        if (!ProjectConfig.config.isShowAdIcon)
            mDataBinding.ivPlay.gone()

        mDataBinding.apply {

            // 初始化列表
            mDataBinding.recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                // A transparent 10dp divider serves purely as vertical spacing between cards.
                addItemDecoration(
                    HorizontalDividerItemDecoration.Builder(requireContext())
                        .size(dp(10)) // 间距高度
                        .drawable(ColorDrawable(Color.TRANSPARENT))
                        .build()
                )
                // The first lambda handles delete and the second handles click; delete picks the
                // table by the card's bean class, since OTHER_CARD lists bank and credit cards.
                bankCardAdapter = BankCardAdapter(cardType,
                    { card ->
                        DialogHelper.showDeleteDialog(requireActivity(), onDelete = {
                            if (card is FinancialCardInfoBean) {
                                mViewModel.deleteBankInfo(cardType.type, card) {
                                    // 删除成功后刷新列表
                                    loadCards()
                                }
                            } else {
                                mViewModel.deleteNFCCardInfo(cardType.type, card as NFCCardInfoBean) {
                                    // 删除成功后刷新列表
                                    loadCards()
                                }
                            }
                        })
                    },
                    { card ->
                        // 点击
                        if (cardType == CardType.TRANSIT_CARD || cardType == CardType.ACCESS_CARD){
                            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(
                                onReward = {
                                NFCDetailActivity.start(
                                    requireContext(), parseCardDetail((card as NFCCardInfoBean).cardDetail), true)
                            })
                        }
                    })
                adapter = bankCardAdapter
            }
            // For OTHER_CARD, tapping the empty text opens manual entry preset to BANK_CARD; for
            // every other type it starts an NFC read instead.
            tvEmpty.setOnClickListener {
                if (cardType == CardType.OTHER_CARD)
                    FinancialCardEnterActivity.start(requireContext(), CardType.BANK_CARD)
                else
                    startNfcReading()
            }
        }
    }

    private fun  startNfcReading() {
        // Stops with a toast on devices without NFC; otherwise reading needs the host to be
        // MainActivity, given the cast.
        if (!NfcReader.instance.isNfcDevice()) {
            ToastUtil.showShort("该手机不支持NFC")
            return
        }
        NfcReader.instance
            .startNfc(requireActivity() as MainActivity)
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up cards added in the entry activity or by an NFC read
        // while this fragment was not in front.
        loadCards()
    }

    private fun loadCards() {
        when (cardType) {
            CardType.CREDIT_CARD, CardType.BANK_CARD -> {
                // Bank and credit cards share one query keyed by cardType.type; every row is
                // wrapped as a CardItem with view type 1.
                mViewModel.queryBankInfo(cardType.type) { result ->
                    val cards = ArrayList<CardItem>().apply {
                        result?.forEach {
                            add(CardItem(1, it))
                        }
                    }

                    // View changes are posted to the UI thread. A null result leaves the list
                    // empty, so the empty text is shown and the list hidden.
                    requireActivity().runOnUiThread {
                        if (cards.isNotEmpty()) {
                            mDataBinding.tvEmpty.gone()
                            mDataBinding.recyclerView.visible()
                        } else {
                            mDataBinding.tvEmpty.visible()
                            mDataBinding.recyclerView.gone()
                        }
                        bankCardAdapter?.setList(cards)
                    }
                }
            }
            CardType.OTHER_CARD -> {
                // 先查询银行卡，完成后再查询信用卡并刷新列表
                val cards = ArrayList<CardItem>()
                // Bank and credit cards feed one shared list; credit cards are queried only once
                // the bank card job completes, so bank cards always come first and the empty
                // check sees both results.
                mViewModel.queryBankInfo(CardType.BANK_CARD.type) { result ->
                    result?.forEach {
                        cards.add(CardItem(1, it))
                    }
                }.invokeOnCompletion {
                    mViewModel.queryBankInfo(CardType.CREDIT_CARD.type) { result ->
                        result?.forEach {
                            cards.add(CardItem(1, it))
                        }

                        // Runs after both queries have added to the shared list, so one setList
                        // shows bank cards first, then credit cards.
                        requireActivity().runOnUiThread {
                            if (cards.isNotEmpty()) {
                                mDataBinding.tvEmpty.gone()
                                mDataBinding.recyclerView.visible()
                            } else {
                                mDataBinding.tvEmpty.visible()
                                mDataBinding.recyclerView.gone()
                            }
                            bankCardAdapter?.setList(cards)
                        }
                    }
                }
            }

            else -> {
                // Every type other than bank, credit and other cards is read from the NFC card
                // table, again as view type 1.
                mViewModel.queryNFCCardInfo(cardType.type) { result ->
                    val cards = ArrayList<CardItem>().apply {
                        result?.forEach {
                            add(CardItem(1, it))
                        }
                    }

                    requireActivity().runOnUiThread {
                        if (cards.isNotEmpty()) {
                            mDataBinding.tvEmpty.gone()
                            mDataBinding.recyclerView.visible()
                        } else {
                            mDataBinding.tvEmpty.visible()
                            mDataBinding.recyclerView.gone()
                        }
                        bankCardAdapter?.setList(cards)
                    }
                }
            }
        }
    }

    override fun initDataObserver() {

    }

    override fun lazyLoadData() {
    }

    override fun getLayoutId(): Int {
        // The same bank card layout is used for every card type.
        return R.layout.fragment_bank_card
    }
}
