/*
 * Card-management tab that wires on-screen entries to their actions. Every NFC-related entry goes
 * through openNfcReader, which first checks device support. The bank and credit card entries call
 * the host activity's startRewardVideoAD and pass it a callback that opens
 * FinancialCardEnterActivity with the matching CardType. A feed ad in flAd is loaded lazily. Two
 * EventBus events then hide or reload it and set the shared ProjectConfig.removeAdFeed flag.
 */
package com.telravio.privacy.ui.manager

import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.base.BaseViewModel
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.telravio.privacy.databinding.FragmentCardManagerBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.FinancialCardEnterActivity
import com.telravio.privacy.ui.knowledge.activity.CardTipsDetailActivity
import com.telravio.privacy.ui.main.MainActivity
import com.hkfynfc.transit.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CardType
import unnamed.NfcReader
import unnamed.hide
import unnamed.hideTextView
import unnamed.show

class CardManagerFragment : BaseLazyFragment<BaseViewModel<*>, FragmentCardManagerBinding>() {


    override fun getLayoutId(): Int = R.layout.fragment_card_manager

    override fun initDataObserver() {
    }

    override fun initView() {
        //初始化广告开关
        if (!ProjectConfig.config.isShowAdIcon) {
            mDataBinding.tvReads.hideTextView()
            mDataBinding.ad1.hide()
            mDataBinding.ad2.hide()
            mDataBinding.ad3.hide()
            mDataBinding.ad4.hide()
            mDataBinding.ad5.hide()
            mDataBinding.ad6.hide()
        }
        mDataBinding.nfcEntry.setOnClickListener {
            openNfcReader()
        }
        mDataBinding.nfcHelp.setOnClickListener {
            openNfcReader()
        }
        mDataBinding.nfcScan.setOnClickListener {
            openNfcReader()
        }


        // The screen opens only from the lambda handed to startRewardVideoAD, so what happens on a
        // click depends on when the host activity runs that callback.
        mDataBinding.creditCard.setOnClickListener {
            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(false, null, {
                FinancialCardEnterActivity.start(requireContext(), CardType.CREDIT_CARD)
            })
        }

        mDataBinding.nfcSettings.setOnClickListener {
            openNfcReader()
        }
        mDataBinding.bankCard.setOnClickListener {
            (requireActivity() as AdBaseActivity<*, *>).startRewardVideoAD(false, null, {
                FinancialCardEnterActivity.start(requireContext(), CardType.BANK_CARD)
            })
        }
        mDataBinding.nfcRead.setOnClickListener {
            openNfcReader()
        }


        // The tips are identified only by the index 0, 1 or 2, so their order must match what
        // CardTipsDetailActivity expects.
        mDataBinding.firstTip.setOnClickListener {
            CardTipsDetailActivity.startActivity(0, requireContext())
        }
        mDataBinding.secondTip.setOnClickListener {
            CardTipsDetailActivity.startActivity(1, requireContext())
        }
        mDataBinding.thirdTip.setOnClickListener {
            CardTipsDetailActivity.startActivity(2, requireContext())
        }


    }

    // 设备不支持 NFC 时提示，否则打开读卡
    private fun openNfcReader() {
        if (!NfcReader.instance.isNfcDevice()) {
            ToastUtil.showShort("该手机不支持NFC")
            return
        }
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException here.
        NfcReader.instance.startNfc(requireActivity() as MainActivity)
    }

    /**
     * The context is cast to AdBaseActivity, so the hosting activity must extend it or the lazy
     * load throws.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // ThreadMode.MAIN delivers on the main thread, so the flag and the view are updated on the
        // UI thread.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    override fun regEvent(): Boolean {
        return true
    }
}
