/*
 * Shows a tutorial list screen with three tappable rows, each opening the detail screen with one
 * of three prebuilt UTDetailBean pages. initView sets up the toolbar, the optional feed ad and the
 * row listeners. The row listeners index into the details list, so the list's order decides which
 * row opens which page. The details are built when the activity is constructed, so they exist
 * before initView runs and before any tap.
 */
package com.telravio.privacy.ui.home

import android.view.View
import com.cssq.ad.startover.AdInit
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.base.BusinessBaseActivity
import com.telravio.privacy.databinding.ActivityUsingTutorialsBinding
import com.hkfynfc.transit.R

/**
 * Uses the generic BaseViewModel with no screen-specific model, so initDataObserver has nothing to
 * observe and stays empty.
 */
class UsingTutorialsActivity : BusinessBaseActivity<BaseViewModel<*>, ActivityUsingTutorialsBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_using_tutorials
    }

    override fun initView() {
        // A feed ad is placed in flAd only when AdInit.isBlackAd is false; otherwise flAd is left
        // as the layout defines it.
        if (!AdInit.isBlackAd) {
            adStartFeed(mDataBinding.flAd)
        }
        // The title is assigned in code on each initView call; the detail screen sets the same
        // text on its own toolbar.
        mDataBinding.toolbar.tvTitle.text="使用教程"
        // Back only finishes this activity; no result is returned to the caller.
        mDataBinding.toolbar.ivBack.setOnClickListener {
            finish()
        }
        // Rows map to pages by fixed index: rlTutorials1 to 0, rlTutorials2 to 1, rlTutorials3 to
        // 2. Here `this` is the activity, passed as the launch Context. Shrinking details below
        // three entries would make the matching tap throw IndexOutOfBoundsException.
        mDataBinding.rlTutorials1.setOnClickListener {

            UsingTutorialsDetailActivity.launch(this,details[0])
        }
        mDataBinding.rlTutorials2.setOnClickListener {
            UsingTutorialsDetailActivity.launch(this,details[1])
        }
        mDataBinding.rlTutorials3.setOnClickListener {
            UsingTutorialsDetailActivity.launch(this,details[2])
        }
    }

    /**
     * Gives the base class the toolbar's vStatusBar view as this screen's status-bar view.
     */
    override fun statusBarView(): View {
        return mDataBinding.toolbar.vStatusBar
    }

    override fun initDataObserver() {

    }

    /**
     * Holds three pages, each made of a title and ordered items. The detail screen renders each
     * item as an optional bold subtitle, then body text, then an image when resId is not -1, then
     * an ad slot when showAd is true. Items built with only content = use UTDetailItem's default
     * title. Each page sets showAd on at least one item.
     */
    private val details = arrayListOf(
        UTDetailBean(
            "什么是NFC？",
            arrayListOf(
                UTDetailItem(
                    content = "NFC称为是近距离无线通信，最早由飞利浦和索尼公司主推，主要用于手机等手持设备中。是一种短距离无线通信技术，有效传输距离小于十厘米，数据传输速度最高达400Kbps。相对于蓝牙10m较远距离，高达2Mbps的传输速度，NFC显得有些鸡肋，但NFC以其超快的配对速度数据传输的高安全性，尤其在没有电时，仍然能够进行数据读取，NFC技术在移动支付等领域前景大好。而NFC应用大致可以分为三个基本类型。",
                ),
                UTDetailItem(
                    "1.手机支付",
                    "NFC支付应用主要是指带有NFC功能的手机模拟银行卡一卡通等应用。"
                ),
                UTDetailItem(
                    "2.安防作用",
                    "NFC安防的应用主要是将手机虚拟成门禁卡，电子发票等。"
                ),
                UTDetailItem(
                    "3.标签应用",
                    "NFC标签的应用就是把一些信息写入一个NFC标签内，用户只需用NFC手机在NFC标签上挥一挥就可以立即获得相关的信息。",
                    showAd = true
                ),
            )
        ),
        UTDetailBean(
            "NFC的传输方式",
            arrayListOf(
                UTDetailItem(
                    content = "1、接触通过（Touch and Go），如门禁管理、车票和门票等，用户将储存车票证或门控密码的设备靠近读卡器即可，也可用于物流管理。"
                ),
                UTDetailItem(
                    content = "2、接触支付（Touch and Pay），如非接触式移动支付，用户将设备靠近嵌有NFC模块的POS机可进行支付，并确认交易。"
                ),
                UTDetailItem(
                    content = "3、接触连接（Touch and Connect），如把两个NFC设备相连接，进行点对点（Peer-to-Peer）数据传输，例如下载音乐、图片互传和交换通讯录等。"
                ),
                UTDetailItem(
                    content = "4、接触浏览（Touch and Explore），用户可将NFC手机接靠近街头有NFC功能的智能公用电话或海报，来浏览交通信息等。"
                ),
                UTDetailItem(
                    content = "5、下载接触（Load and Touch），用户可通过GPRS网络接收或下载信息，用于支付或门禁等功能，如前述，用户可发送特定格式的短信至家政服务员的手机来控制家政服务员进出住宅的权限。",
                    showAd = true
                )
            )
        ),
        UTDetailBean(
            "NFC技术在手机上的主要应用",
            arrayListOf(
                UTDetailItem(
                    "1、交通卡",
                    "苹果手机钱包，华为钱包等都支持使用电子交通卡，打开NFC就可以刷公交地铁了，并且我们还可以线上充值。有了它，我们就能在别人掏二维码的时候帅气一“滴”便捷进出地铁闸机。",
                    R.drawable.ic_ut_1,
                    showAd = true
                ),
                UTDetailItem(
                    "2、刷门禁",
                    "目前只有安卓手机能够使用，但大部分安卓手机只支持模拟没有加密的门禁卡，而有些，如华为的一些旗舰能够模拟加密门禁卡。所以忘记带门禁卡的话，刷手机就行了！",
                    R.drawable.ic_ut_2
                ),
                UTDetailItem(
                    "3、网络身份证",
                    "这个功能是针对华为手机用户的，在钱包APP里找到卡包，再点击添加证件，开通elD网络电子身份证，目前已支持深圳市100多家酒店办理入住，相信其他城市的连锁酒店也能很快实施。使用时，打开“钱包”APP，点击左上角“刷卡”，选择“身份电子证照”，验证指纹或人脸通过后，即可在酒店前台的elD读卡器刷卡，解决忘带身份证的尴尬。"
                ),
                UTDetailItem(
                    "4、一触连接，传输文件",
                    "智能设备间的连接基本上都是通过蓝牙、WIFI连接，如蓝牙音响、智能冰箱。如果设备支持NFC，那么使用NFC来实现手机与设备的连接将更加便携，手机接触即可连接。",
                    R.drawable.ic_ut_3
                ),
                UTDetailItem(
                    "5、车钥匙",
                    "通过手机接触来解锁车辆打开车门，目前只有国产比亚迪部分车型支持手机NFC车钥匙功能，我们只需把手机靠近汽车信号接收器所在的部位，就可以成功解锁车辆。而且，手机不需要联网就可以操作，不管手机有电没电、关机还是开机，都可以对汽车进行解锁，这样一来，车友们就不需要再随身携带遥控器或钥匙串了。",
                    R.drawable.ic_ut_4
                ),
                UTDetailItem(
                    "6、无卡存取款",
                    "在ATM机上的点击“手机Pay”类似的图标，ATM机会弹出将移动设备置于感应区的提示，这时将手机置于ATM感应区，输入密码后，就可以正常进行操作了。"
                ),

                )
        )
    )
}
