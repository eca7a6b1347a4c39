/*
 * Shows one of three fixed Chinese-language articles about NFC, chosen by an integer index passed
 * in the launching Intent. The companion Launcher stores the index under the "type" extra.
 * initView reads it back, sets the title and the scrollable body text for that index, and makes
 * the back button close the screen. Values other than 0, 1 and 2 match no branch, so this code
 * sets neither title nor body for them. Nothing is loaded or observed after start-up, because
 * initDataObserver is empty.
 */
package com.telravio.privacy.ui.knowledge.activity

import android.content.Context
import android.content.Intent
import android.text.method.ScrollingMovementMethod
import com.cssq.ad.R
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.gyf.immersionbar.ImmersionBar
import com.telravio.privacy.databinding.ActivityCardTipsDetailBinding
import unnamed.append
import unnamed.buildSpanned

/**
 * mDataBinding, used in initView, is not declared here and comes from the base class, which is
 * typed by the generated binding for this screen's layout.
 */
class CardTipsDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityCardTipsDetailBinding>() {

    /**
     * Public to read but set only inside this class, in initView. It stays 0 until then, and also
     * when the Intent carries no "type" extra.
     */
    var type = 0
        private set

    override fun getLayoutId(): Int {
        // This layout is taken from the com.hkfynfc.transit R class, while R.id.top below comes
        // from the imported com.cssq.ad R class.
        return com.hkfynfc.transit.R.layout.activity_card_tips_detail
    }

    override fun initView() {
        // titleBar lays out the view with id top below the status bar, and init() applies the
        // settings made before it, so it stays last in the block.
        ImmersionBar.with(this).apply {
            titleBar(R.id.top)
            init()
        }
        // Default 0: opening this screen without the extra shows the "what is NFC" article.
        this.type = intent.getIntExtra("type", 0)
        mDataBinding.apply {
            // The body text scrolls inside the TextView itself, because a TextView does not scroll
            // without a movement method.
            tvContent.movementMethod = ScrollingMovementMethod.getInstance()
            ivBack.setOnClickListener {
                finish()
            }
            // Every branch sets both title and body. There is no else, so an index such as 3 or -1
            // falls through and changes nothing.
            when (type) {
                0 -> {
                    tvTitle.text = "什么是NFC"
                    // The whole article is appended as one plain block. Paragraphs are split only
                    // by the "\n\n" pairs inside the string.
                    tvContent.text = buildSpanned {
                        append(
                            "NFC（Near Field Communication），即近场通信技术，是一种在短距离（通常10厘米以内）内实现设备间无线数据交换的技术。它由非接触式射频识别（RFID）及互连互通技术整合演变而来，通过在单一芯片上集成感应式读卡器、感应式卡片和点对点通信的功能，为用户带来了诸多便利。\n\n" +
                            "NFC技术的工作原理基于电磁感应，当两台支持NFC的设备靠近时，它们会自动建立一个安全连接，进行数据交换，并在完成交互后断开连接。整个过程通常只需要几秒钟，既方便又快捷。\n\n" +
                            "NFC技术的应用非常广泛，包括但不限于以下几个方面：\n\n" +
                            "移动支付：使用智能手机或其他NFC设备在商店进行非接触式支付，如刷手机乘坐公交、地铁，或在超市、商场的POS机上进行消费。\n\n" +
                            "数据传输：在设备之间快速轻松地交换文件、联系人或其他数据，例如将名片信息从一部手机传输到另一部手机。\n\n" +
                            "身份验证：使用NFC作为安全凭证，如门禁控制或访问敏感信息。NFC安防的应用主要是将手机虚拟成门禁卡、电子门票等，方便用户进出特定区域。\n\n" +
                            "设备配对：通过NFC将蓝牙耳机或其他无线设备轻松配对到智能手机上，实现无线连接和通信。\n\n" +
                            "社交共享：在支持NFC的设备之间共享照片、视频或音乐，提供一种新颖的社交互动方式。\n\n" +
                            "此外，NFC技术还具有安全性高的特点。它使用加密和安全协议来保护所传输的数据，确保用户信息的安全性和隐私性。"
                        )
                    }

                }

                // Index 1: the uses of NFC, grouped under topic headings that each end with a
                // colon.
                1 -> {
                    tvTitle.text = "NFC有什么作用"
                    tvContent.text = buildSpanned {
                        append(
                            "移动支付：\n\n" +
                            "NFC技术使得手机可以作为电子钱包使用，用户只需将手机靠近POS机或其他NFC设备即可完成支付。\n\n" +
                            "这不仅简化了支付流程，还提高了支付效率，使得购物和支付更加便捷。\n\n" +
                            "门禁与安全：\n\n" +
                            "NFC技术可以用于门禁系统，允许用户通过手机或其他NFC设备轻松进出特定区域。\n\n" +
                            "它还可以作为电子票务使用，如音乐会、电影院或体育赛事的门票，用户只需将手机靠近检票口即可完成验证。\n\n" +
                            "数据传输与共享：\n\n" +
                            "NFC支持设备之间的快速数据传输，如将手机上的联系人、图片、视频等文件传输到另一台支持NFC的设备上。\n\n" +
                            "这为用户提供了一种便捷的数据共享方式，无需通过蓝牙或数据线进行连接。\n\n" +
                            "设备配对与连接：\n\n" +
                            "NFC技术可以简化设备之间的配对过程，如将蓝牙耳机、音箱或其他无线设备快速与手机或其他NFC设备配对。\n\n" +
                            "这使得用户能够更轻松地建立设备之间的无线连接，享受更加便捷的无线体验。\n\n" +
                            "智能标签与物联网：\n\n" +
                            "NFC标签可以嵌入到各种物品中，如海报、广告牌、产品包装等，用户只需用手机靠近这些标签即可获取相关信息或触发特定操作。\n\n" +
                            "这为物联网应用提供了一种新的交互方式，使得用户可以更加直观地与各种智能设备进行交互。\n\n" +
                            "健康与医疗：\n\n" +
                            "NFC技术在健康与医疗领域也有广泛应用，如用于跟踪和记录患者的健康数据、药物使用信息等。\n\n" +
                            "通过NFC技术，医护人员可以更加方便地获取患者的健康信息，提高医疗服务的质量和效率。\n\n" +
                            "交通与导航：\n\n" +
                            "NFC技术可以用于公共交通系统，如地铁、公交等，用户只需将手机靠近读卡器即可完成购票和乘车。\n\n" +
                            "它还可以用于导航应用，为用户提供更加便捷的路线规划和导航服务。\n\n" +
                            "总之，NFC技术以其方便、快捷和安全的特点，在移动支付、门禁与安全、数据传输与共享、设备配对与连接、智能标签与物联网、健康与医疗以及交通与导航等领域发挥着重要作用。随着技术的不断发展和应用场景的不断拓展，NFC技术将为人们的生活带来更多便利和创新。"
                        )
                    }
                }

                // Index 2: reading a card compared with writing one.
                2 -> {
                    tvTitle.text = "读卡和写卡的区别"
                    tvContent.text = buildSpanned {
                        append(
                            "在NFC（近场通信）技术的语境下，读卡和写卡是两种基本且重要的操作模式，它们之间存在明显的区别。\n\n" +
                            "读卡定义：\n\n" +
                            "读卡是指NFC设备（如智能手机、NFC读写器等）作为读取器，从非接触式IC卡片、NFC标签等被动设备中读取数据的过程。\n\n" +
                            "应用场景：\n\n" +
                            "读卡操作广泛应用于各种需要读取卡片信息的场景，如公共交通（刷公交卡）、门禁系统（刷门禁卡）、电子支付（读取银行卡信息）等。\n\n" +
                            "工作原理：\n\n" +
                            "当NFC设备靠近被动设备（如NFC标签）时，NFC设备会产生射频场，通过电磁感应从被动设备中读取数据。\n\n" +
                            "写卡定义：\n\n" +
                            "写卡是指NFC设备作为写入器，向非接触式IC卡片、NFC标签等被动设备中写入数据的过程。\n\n" +
                            "应用场景：\n\n" +
                            "写卡操作通常用于需要更新或修改卡片信息的场景，如充值公交卡、更新门禁卡权限、设置新的银行卡信息等。\n\n" +
                            "工作原理：\n\n" +
                            "在写卡过程中，NFC设备同样会产生射频场，但与读卡不同的是，此时NFC设备会向被动设备发送数据，并通过电磁感应将其写入到被动设备中。\n\n" +
                            "区别总结\n\n" +
                            "操作方向：\n\n" +
                            "读卡是从被动设备中读取数据，而写卡是向被动设备中写入数据。\n\n" +
                            "应用场景：\n\n" +
                            "读卡操作更多用于验证身份、获取信息或进行支付等场景；而写卡操作则更多用于更新信息、设置权限或充值等场景。\n\n" +
                            "数据流向：\n\n" +
                            "在读卡过程中，数据是从被动设备流向NFC设备；而在写卡过程中，数据是从NFC设备流向被动设备。"
                        )
                    }
                }
            }
        }
    }

    /**
     * Left empty because the content is fixed text and there is no view-model data to watch.
     */
    override fun initDataObserver() {

    }

    companion object Launcher {
        /**
         * Pass 0, 1 or 2 to pick an article. The intent sets no FLAG_ACTIVITY_NEW_TASK, so Android
         * expects the context to be an Activity.
         */
        fun startActivity(type: Int, context: Context) {
            val intent = Intent(context, CardTipsDetailActivity::class.java)
            // The key "type" must match the key that initView reads with getIntExtra.
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
