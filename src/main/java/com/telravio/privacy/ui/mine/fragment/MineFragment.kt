/*
 * Runs the "mine" tab screen. initView styles the status bar, shows the filing number and sets
 * every row's click handler. The credit card and bank card rows open the card entry screen only
 * after a reward video ad, and the contact row opens a dialog. The other rows open activities or a
 * web page. lazyLoadData puts a feed ad into flAd. Two EventBus handlers, run on the main thread,
 * hide or re-show that ad and store the choice in ProjectConfig.removeAdFeed.
 */
package com.telravio.privacy.ui.mine.fragment

import android.content.Intent
import android.view.View
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseLazyFragment
import com.cssq.base.config.ProjectConfig
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.FragmentMineBinding
import com.telravio.privacy.event.AddAdStartFeed
import com.telravio.privacy.event.RemoveAdStartFeed
import com.telravio.privacy.ui.home.FinancialCardEnterActivity
import com.telravio.privacy.ui.mine.activity.AboutActivity
import com.telravio.privacy.ui.mine.activity.FeedbackActivity
import com.telravio.privacy.ui.mine.viewmodel.MineFragmentViewModel
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynfc.transit.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.CardType
import unnamed.DialogHelper
import unnamed.clearDrawable
import unnamed.hide
import unnamed.setDrawable
import unnamed.show

class MineFragment : BaseLazyFragment<MineFragmentViewModel, FragmentMineBinding>() {

    /**
     * Opens WebViewActivity and passes the filing link from ProjectConfig as the "url" extra.
     */
    private fun openFilingLink(view: View) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", ProjectConfig.config.filingLink())
            })
    }

    /**
     * Needs the host activity to be an AdBaseActivity, or the cast throws.
     * FinancialCardEnterActivity starts only inside onReward, so the screen opens only once the
     * reward video grants its reward.
     */
    private fun onCreditCardClick(view: View) {
        with(requireActivity()) {
            (this as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                FinancialCardEnterActivity.start(requireContext(), CardType.CREDIT_CARD)
            })
        }
    }

    /**
     * Passes the host activity to DialogHelper as the context of the contact service dialog.
     */
    private fun onAccountClick(view: View) {
        with(requireActivity()) {
            DialogHelper.showContactServiceDialog(this)
        }
    }

    /**
     * Follows the same reward-gated flow as the credit card row, but opens the card entry screen
     * with BANK_CARD.
     */
    private fun onBankCardClick(view: View) {
        with(requireActivity()) {
            (this as AdBaseActivity<*, *>).startRewardVideoAD(onReward = {
                FinancialCardEnterActivity.start(requireContext(), CardType.BANK_CARD)
            })
        }
    }

    private fun openFeedback(view: View) {
        startActivity(Intent(requireContext(), FeedbackActivity::class.java))
    }

    private fun openAbout(view: View) {
        startActivity(Intent(requireContext(), AboutActivity::class.java))
    }

    /**
     * Uses the same WebViewActivity "url" pattern as the filing link, with the service link from
     * ProjectJsonConfig.
     */
    private fun openServiceAgreement(view: View) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", ProjectJsonConfig.serviceLink)
            })
    }

    /**
     * Opens the privacy policy link from ProjectJsonConfig, passed as the "url" extra.
     */
    private fun openPrivacyPolicy(view: View) {
        startActivity(
            Intent(requireContext(), WebViewActivity::class.java).apply {
                putExtra("url", ProjectJsonConfig.policyLink)
            })
    }

    override fun initView() {
        // ImmersionBar makes the status bar transparent with dark icons and sizes the vStatusBar
        // view to the status bar height, so the content starts below it.
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(true)
            .statusBarView(mDataBinding.vStatusBar)
            .init()

        mDataBinding.apply {
            //备案号
            tvFillingNumber.text = ProjectJsonConfig.appIcpRecordNumber

            //备案号点击
            tvFillingNumber.setOnClickListener { openFilingLink(it) }

            // When ad icons are off, both card rows drop their current drawables and get
            // ic_mine_card instead. Otherwise they keep the drawables set in the layout.
            if (!ProjectConfig.config.isShowAdIcon) {
                tvHistory.apply {
                    clearDrawable()
                    setDrawable(R.drawable.ic_mine_card)
                }
                tvMine.apply {
                    clearDrawable()
                    setDrawable(R.drawable.ic_mine_card)
                }
            }
            //点击信用卡
            tvMine.setOnClickListener { onCreditCardClick(it) }
            //点击联系客服
            rlContact.setOnClickListener { onAccountClick(it) }
            //点击银行卡
            tvHistory.setOnClickListener { onBankCardClick(it) }
            //点击反馈
            rlFeedback.setOnClickListener { openFeedback(it) }
            //点击关于我们
            rlAbout.setOnClickListener { openAbout(it) }
            //点击服务条款
            rlUserAgreement.setOnClickListener { openServiceAgreement(it) }
            //点击隐私政策
            rlPrivacyAgreement.setOnClickListener { openPrivacyPolicy(it) }
        }
    }

    /**
     * Loads the feed ad into flAd. requireContext() must be the host AdBaseActivity for this cast
     * to work.
     */
    override fun lazyLoadData() {
        (requireContext() as AdBaseActivity<*, *>).adStartFeed(mDataBinding.flAd)
    }

    /**
     * 不展示信息流广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRemoveAdStartFeedEvent(event: RemoveAdStartFeed) {
        // Sets the shared flag before hiding the ad container, so the choice is recorded even if
        // the view is not shown.
        ProjectConfig.removeAdFeed = true
        mDataBinding.flAd.hide()
    }

    /**
     * 展示信息流广告
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddAdStartFeedEvent(event: AddAdStartFeed) {
        // Clears the shared flag, shows the container again and loads a fresh feed ad into it,
        // since the old one was only hidden.
        ProjectConfig.removeAdFeed = false
        mDataBinding.flAd.show()
        adStartFeed(mDataBinding.flAd)
    }

    override fun regEvent(): Boolean {
        return true
    }

    override fun getLayoutId(): Int = R.layout.fragment_mine

    override fun initDataObserver() {
    }
}
