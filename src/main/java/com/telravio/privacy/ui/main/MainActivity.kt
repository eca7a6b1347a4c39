/*
 * Hosts the four-tab main screen. A row of equal-width tab views drives a ViewPager2 that cannot
 * be swiped and whose pages are the fragments built in loadTabs. switchToTab and onPageSelected
 * keep the tab highlight, the page and PageSelectEvent in step. tabSelectedStates records which
 * tabs have had their first-visit interstitial, and fromBack resets it. initView then starts a
 * TaskChain of interstitial, guide and privacy steps, and task() handles the guide and privacy
 * dialogs. Two back presses within two seconds exit.
 */
package com.telravio.privacy.ui.main

import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.cssq.ad.taskchain.TaskChain
import com.cssq.ad.taskchain.TaskType
import com.cssq.ad.taskchain.listener.TaskChainListener
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.util.MMKVUtil
import com.cssq.base.util.ToastUtil
import com.gyf.immersionbar.ktx.immersionBar
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityMainBinding
import com.telravio.privacy.event.PageSelectEvent
import com.telravio.privacy.ui.home.HomeFragment
import com.telravio.privacy.ui.knowledge.fragment.CardKnowledgeFragment
import com.telravio.privacy.ui.manager.CardManagerFragment
import com.telravio.privacy.ui.mine.fragment.MineFragment
import com.hkfynfc.transit.R
import org.greenrobot.eventbus.EventBus
import unnamed.DialogHelper
import unnamed.NfcReader

class MainActivity : BusinessBaseActivity<MainViewModel, ActivityMainBinding>(),
    TaskChainListener {

    private var lastBackPressTime: Long = 0

    private var tabIconResIds: ArrayList<Int> = ArrayList()
    private var tabTitles: ArrayList<String> = ArrayList()
    private var fragments: ArrayList<Fragment> = ArrayList()

    /**
     * Index i matches pager position i, so the list must stay as long as fragments. Tab 0 starts
     * true, so showing it at launch brings no interstitial.
     */
    private val tabSelectedStates = mutableListOf<Boolean>(true, false, false, false) // 4个Tab的选中状态，初始时 Tab0 为选中

    /**
     * Child i of llTabHost must be the tab for fragment i. initView ensures this by adding one
     * view per fragment, in order.
     */
    private fun updateTabSelection(position: Int) {
        for (i in fragments.indices) {
            val imageView = mDataBinding.llTabHost.getChildAt(i).findViewById<ImageView>(R.id.iv_tab)
            val textView = mDataBinding.llTabHost.getChildAt(i).findViewById<TextView>(R.id.tv_des)

            if (i == position) {
                // 选中状态
                imageView.isSelected = true
                textView.isSelected = true
            } else {
                // 未选中状态
                imageView.isSelected = false
                textView.isSelected = false
            }
        }
    }

    private fun createTabView(index: Int): View {
        val tabView = layoutInflater.inflate(R.layout.view_tabhost, null)

        val imageView = tabView.findViewById<ImageView>(R.id.iv_tab)
        val textView = tabView.findViewById<TextView>(R.id.tv_des)

        imageView.setImageResource(tabIconResIds[index])
        textView.text = tabTitles[index]

        // 默认第一个Tab选中
        if (index == 0) {
            imageView.isSelected = true
            textView.isSelected = true
        }

        // The view was inflated with no parent, so its params are set here. Width 0 with weight 1
        // splits llTabHost equally among the tabs.
        val params = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT).apply {
            weight = 1.0f
        }
        tabView.layoutParams = params

        tabView.setOnClickListener {
            switchToTab(index)
        }

        return tabView
    }


    private fun loadTabs() {
        tabIconResIds = arrayListOf<Int>(
            R.drawable.icon_main_tab_0,
            R.drawable.icon_main_tab_1,
            R.drawable.icon_main_tab_2,
            R.drawable.icon_main_tab_3,
        )

        // Icons, titles and fragments are matched by index, so reordering one list means
        // reordering the others and tabSelectedStates too.
        tabTitles = arrayListOf("首页", "我的卡片", "卡型", "我的")

        fragments = arrayListOf<Fragment>(
            CardManagerFragment(),
            HomeFragment(),
            CardKnowledgeFragment(),
            MineFragment()

        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    override fun initVar() {

    }

    override fun fromBack() {
        super.fromBack()
        // 从后台返回时，重置 Tab 的状态，以确保下次切换能重新触发
        adStartInterstitial()
        // Only the current tab keeps its flag. For example, on tab 2 with every flag true, the
        // list becomes [false, false, true, false], so the next visit to any other tab tries an
        // interstitial again.
        for (i in tabSelectedStates.indices) {
            // 当前选中的 Tab 标记为已触发，其他 Tab 重置
            tabSelectedStates[i] = mDataBinding.vpFragments.currentItem == i
        }


    }

    override fun initDataObserver() {
    }


    override fun initView() {
        loadTabs()
        for (index in fragments.indices) {
            val tabView = createTabView(index)
            mDataBinding.llTabHost.addView(tabView)
        }
        // 预加载所有Fragment
        if (fragments.isNotEmpty()) {
            // Keeps every page alive off screen. The guard matters because ViewPager2 rejects a
            // limit of 0.
            mDataBinding.vpFragments.offscreenPageLimit = fragments.size
        }
        val viewPagerAdapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }
        }
        mDataBinding.vpFragments.setAdapter(viewPagerAdapter)

        // 禁止滚动
        mDataBinding.vpFragments.isUserInputEnabled = false

        // With swiping disabled, pages change only through setCurrentItem. Each change
        // re-highlights the tabs, posts PageSelectEvent and switches the status bar to light text.
        mDataBinding.vpFragments.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
                // 发布页面切换事件
                EventBus.getDefault().post(PageSelectEvent(position))
                immersionBar {
                    transparentStatusBar()
                    statusBarDarkFont(false)
                }
            }
        })
        // While the pager is on page 0, the first call returns early. The forced second call
        // applies the highlight and posts PageSelectEvent(0) with no interstitial, because flag 0
        // is true.
        switchToTab(0)
        switchToTab(0,true)

        startTaskChain()
    }

    fun switchToTab(position: Int, ignoreSameTab: Boolean = false) {
        // 如果要切换的是当前已经选中的Tab，则不执行任何操作
        if (position == mDataBinding.vpFragments.currentItem && !ignoreSameTab) {
            return
        }
        // 切换Tab的UI
        updateTabSelection(position)

        // 切换ViewPager的页面
        mDataBinding.vpFragments.setCurrentItem(position, false) // `false`表示没有动画，立即切换

        // For a real page change, onPageSelected also posts this event, so listeners can receive
        // the same position twice.
        EventBus.getDefault().post(PageSelectEvent(position))

        // 首次切换到该Tab时展示插屏广告
        if (tabSelectedStates.getOrNull(position) != true) {
            adStartInterstitial(
                {},
                { tabSelectedStates[position] = true },
                {}
            )
        }
    }

    override fun onBackPressed() {
        val now = SystemClock.elapsedRealtime()
        // A press at 5000 ms shows the toast and stores 5000. A press at 6500 ms gives a gap of
        // 1500, which is not over 2000, so finish() runs. A press at 7100 ms would show the toast
        // again instead.
        if (now - lastBackPressTime > 2000L) {
            ToastUtil.showShort("再按一次退出应用")
            lastBackPressTime = now
        } else {
            finish()
        }
    }

    override fun loadData() {

    }


    /**
     * 任务链
     * 进入首页可以插屏广告
     * 弹出新手引导弹窗；
     * 观看激励
     * 弹出隐私弹窗
     */

    private fun startTaskChain(){
        // task() writes both MMKV flags, so later launches build a shorter chain.
        val isTouchGuideDialog = MMKVUtil.get("is_touch_guide_dialog", false)
        val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
        val task = mutableListOf<TaskType>()
        task.add(TaskType.INTERSTITIAL_1)
        if (!isTouchGuideDialog) {
            task.add(TaskType.CUSTOM_1) //引导
            task.add(TaskType.INTERSTITIAL_2) //插屏2
        }

        if (!hasShowAgreement) {
            task.add(TaskType.PRIVACY)
        }

        // INTERSTITIAL_2 is added exactly once either way, and only its place changes. First
        // launch gives [INTERSTITIAL_1, CUSTOM_1, INTERSTITIAL_2, PRIVACY]; with both flags true
        // it gives [INTERSTITIAL_1, INTERSTITIAL_2].
        if(isTouchGuideDialog) {
            task.add(TaskType.INTERSTITIAL_2) //插屏2
        }

        TaskChain.setTask(requireActivity(), task, this)
        TaskChain.startTask(requireActivity())
    }

    /**
     * Only PRIVACY and CUSTOM_1 are handled here. Each handled path calls TaskChain.nextTask with
     * its own type to move on, and other types fall into the empty branch.
     */
    override fun task(type: TaskType) {
        when (type) {
            TaskType.PRIVACY -> {
                DialogHelper.showPrivacyDialog(requireActivity() as AdBaseActivity<*, *>, true) {
                    MMKVUtil.save("has_show_agreement", true)
                    TaskChain.nextTask(requireActivity(), type)
                }
            }

            // The guide flag is saved only in onReward. onClose advances the chain without saving
            // it, so CUSTOM_1 is queued again on the next launch.
            TaskType.CUSTOM_1 -> {
                //新手引导
                DialogHelper.showGuideDialog(
                    this,
                    onStart = {
                        startRewardVideoAD(
                            onReward = {
                                MMKVUtil.save("is_touch_guide_dialog",true)
                                //nfc检测初始化，开启读写
                                NfcReader.instance.apply {
                                    // Without NFC the chain still advances, but the lambda returns
                                    // before startNfc. The guide flag has already been saved.
                                    if(!isNfcDevice()){
                                        ToastUtil.showShort("该手机不支持NFC")
                                        TaskChain.nextTask(requireActivity(), type)
                                        return@startRewardVideoAD
                                    }
                                    startNfc(this@MainActivity)
                                    TaskChain.nextTask(requireActivity(), type)
                                }
                            }
                        )

                    },
                    onClose = {
                        TaskChain.nextTask(requireActivity(), type)
                    }
                )
            }

            else -> {}
        }
    }

    override fun taskComplete() {

    }

}
