/*
 * Shows one of six fixed NFC knowledge topics, chosen by an integer passed in the launching
 * Intent. The companion's startActivity puts the index under the "type" key, and initView reads it
 * back, stores it in type, and fills the title and a scrollable body. The body is built by calling
 * the spanned builder's appendPlain and appendStyled in sequence, so text appears in call order.
 * No data is observed; everything is set once, synchronously, when the view is initialised.
 */
package com.telravio.privacy.ui.knowledge.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.method.ScrollingMovementMethod
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.base.BaseViewModel
import com.telravio.privacy.databinding.ActivityCardKnowledgeDetailBinding
import com.hkfynfc.transit.R
import unnamed.appendPlain
import unnamed.appendStyled
import unnamed.spanned
import unnamed.toPx

/**
 * Uses the base activity with the generic BaseViewModel, so the screen has no view model logic of
 * its own and only touches the bound views.
 */
class CardKnowledgeDetailActivity : AdBaseActivity<BaseViewModel<*>, ActivityCardKnowledgeDetailBinding>() {

    companion object {
        /**
         * The extra key "type" must match the key initView reads; a mismatch would silently fall
         * back to the default of 0 and always show the first topic.
         */
        fun startActivity(type: Int, context: Context) {
            val intent = Intent(context, CardKnowledgeDetailActivity::class.java)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }


    /**
     * Public getter but private setter, so only initView assigns it from the Intent; other code
     * can read which topic is on screen.
     */
    var type: Int = 0
        private set

    override fun getLayoutId(): Int = R.layout.activity_card_knowledge_detail

    override fun initView() {
        // A missing extra gives 0, so launching without startActivity still shows the first topic
        // rather than an empty page.
        type = intent.getIntExtra("type", 0)

        mDataBinding.tvContent.apply {
            // Lets the TextView scroll its own content when the text is taller than the view,
            // which the long bodies below need.
            movementMethod = ScrollingMovementMethod.getInstance()
        }
        // The back button simply finishes the activity and returns to whatever launched it.
        mDataBinding.ivBack.setOnClickListener {
            finish()
        }
        // The topic index chosen by the caller selects the title and body text
        when (type) {
            // Only 0 through 5 have branches; any other index matches nothing, so the title and
            // content keep whatever the layout defines. For example, startActivity(2, ctx) lands
            // in the third branch and shows three bold-headed sections.
            0 -> {
                mDataBinding.tvTitle.text = "NFC的起源"
                // Topics 0 and 1 are a single unstyled block; paragraph breaks come only from the
                // embedded "\n\n" pairs in the concatenated string.
                mDataBinding.tvContent.text = spanned {
                    appendPlain("大概在2003年,当时的飞利浦半导体和索尼公司计划基于非接触式卡技术发一种与之兼容的无线通讯技术。飞利浦派了一个团队到日本和索尼工程师一起闭关三个月,然后联合对外发布关于一种兼容当前ISO14443非接触式卡协议的无线通讯技术,取名NFC(Near Field Communication)。该技术规范定义了两个NFC设备之间基于13.56MHz频率的无线通讯方式,在NFC的世界里没有读卡器,没有卡,只有NFC设备。该规范定义了NFC设备通讯的两种模式:主动模式和被动模式。并且分别定义了两种模式的选择和射频场防冲突方法、设备防冲突方法,定义了不同波特率通讯速率下的编码方式、调制解调方式等等最最底层的通讯方式和协议,说白了就是解决了如何交换数据流的问题。\n" +
                            "\n" +
                            "该规范最终被提交到ISO标准组织获得批准成为正式的国际标准,这就是ISO18092,后来增加了ISO15693的兼容,形成新的NFC国际标准IP2,也就是ISO21481。同时ECMA(欧洲计算机制造协会)也颁布了针对NFC的标准,分别是ECMA340和ECMA352,对应的是ISO18092[2]与ISO21481,其实两个标准内容大同小异,只是ECMA的是免费的,大家可以到网上下载到,而ISO标准是收费的。不过,所幸的是,为了促进标准化,ISO/IEC 18092:2013和ISO/IEC21481:2012版均可在ISO官方网站上下载到免费的电子版。\n" +
                            "\n" +
                            "为了加快推动NFC产业的发展,当时的飞利浦、\n" +
                            "\n" +
                            "SONY和诺基亚联合发起成立了NFC论坛,旨在推动行业应用的发展,定义相关基于NFC应用的中间层规范,包括一些数据交换通讯协议NDEF,包括基于非接触式标签的几种NFCtag规范,主要涉及到卡片内部数据结构定义,NFC设备(手机)如何识别一个标准的NFC论坛兼容的标签,如何解析具体应用数据等等相关规范,目的是为了让不同的NFC设备之间可以互连互通。比如不同手机如何交换数据,如何识别同一个电子海报等等。")
                }
            }

            1 -> {
                mDataBinding.tvTitle.text = "NFC的工作原理"
                // Same plain-only structure as topic 0: one appendPlain call, with blank lines
                // between paragraphs from the doubled newlines.
                mDataBinding.tvContent.text = spanned {
                    appendPlain("NFC技术能够快速自动地建立无线网络,为蜂窝、蓝牙或WiFi设备提供一个\"虚拟连接\"使设备间在很短距离内通信,适合移动设备、消费电子产品、PC和智能控件间的通信工作。\n" +
                            "\n" +
                            "NFC通信在发起设备和目标设备间发生,任何的NFC装置都可以为发起设备或目标设备。两者之间是以交流磁场方式相互耦合,并以ASK方式或FSK方式进行载波调制,传输数字信号。发起设备产生无线射频磁场来初始化(调制方案、编码、传输速度与RF接口的帧格式);目标设备则响应发起设备所发出的命令,并选择由发起设备所发出的或是自行产生的无线射频磁场进行通信。\n" +
                            "\n" +
                            "NFC有三种工作模式:主动模式、被动模式和双向模式。\n" +
                            "\n" +
                            "主动模式下,每台设备要向另一台设备发送数据时,都必须产生自己的射频场。如上所示,发起设备和目标设备都要产生自己的射频场,以便进行通信。")
                }
            }

            2 -> {
                mDataBinding.tvTitle.text = "NFC的工作应用模式"
                mDataBinding.tvContent.text = spanned {
                    // Headings are styled black, bold, at 16 converted through toPx; the trailing
                    // newline puts the following plain body on its own line.
                    appendStyled("卡模式\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "用于非接触移动支付,如商场、交通等应用,用户只需将手机靠近读卡器,然后用户只需输入密码确认交易或者直接接收交易即可。例如门禁管制,车票,门票等。卡片由读卡器供电,如卡片携带设备电量耗尽,也可正常使用。\n"
                    )
                    // The leading newline, added after the previous body's own closing newline,
                    // leaves one blank line between sections.
                    appendStyled("\n读写模式\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "即非接触采集数据(读取或写入均可实现),比如从海报或者展览信息电子标签上读取相关信息。\n"
                    )
                    appendStyled("\n点对点模式\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    // This last body ends without a newline because nothing follows it.
                    appendPlain(
                        "两个具备NFC功能的设备链接,实现数据点对点传输,如下载音乐,交换图片或者同步设备地址薄。因此通过NFC,个设备如数码相机,计算机,手机之间,均可实现无线连接。"
                    )
                }
            }

            3 -> {
                mDataBinding.tvTitle.text = "NFC技术的主要应用"
                mDataBinding.tvContent.text = spanned {
                    // Same heading, body, heading pattern as topic 2, with three sections, each
                    // heading repeating the identical black, 16, bold styling.
                    appendStyled("金融支付\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "NFC在金融支付当中的应用是最为红火的,各大银行巨头齐推的支付钱包,也让人产生了一种错觉,NFC只应用在支付。无论褒贬,NFC对金融支付行业的颠覆是无可厚非的。在未来,人们将通过NFC与手机钱包的配合进行日常支付,更甚者,它不仅仅会消灭信用卡,还将消灭现金。\n"
                    )
                    appendStyled("\n交通\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    // Two string pieces are concatenated, and the break inside the first piece
                    // ends up inside the rendered sentence.
                    appendPlain(
                        "交通可以说是NFC应用最为基础的功能,通过NFC设备触碰闸机口的读卡区域,可以自动打开闸道,这是将城市交通卡的功能集成到NFC设备之上,通过卡模拟实现。实际案例上,国内手机深圳通虽然使用的是2.4G技术,技术实现上与NFC有所不同,但使用方式都是一样的,而NFC技术也可以在地铁公交的小额支付环境中大展神威。业内认为,\"公交服务和交通服务特别是在亚洲NFC发展的一个重要驱动力。\"NFC可\n" +
                            "以帮助交通系统在效率上提高一个数量级,而交通系统对NFC的支持,也将助推NFC,使之完成良好生态系统的初步也是基本构架。\n"
                    )
                    appendStyled("\n身份识别\n", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "NFC由于天生通信距离短,传输范围上也许比不上蓝牙、红外等通信手段,但是其安全性与生俱来,特别是在SE安全元件的帮助下,NFC卡模拟功能成为身份识别的重要手段。 NFC汽车钥匙是NFC卡模拟的经典应用,也是身份识别领域的新锐应用,而身份识别涉及的安全问题,国外已有厂商通过NFC将线下的实体证件与线上的社交账号结合,完成安全的身份识别登录。")
                }
            }

            4 -> {
                mDataBinding.tvTitle.text = "NFC技术在手机上的表现"
                mDataBinding.tvContent.text = spanned {
                    // In this topic headings have no trailing newline and each body starts with a
                    // comma, so a numbered heading and its description run together on one line.
                    appendStyled("1、接触通过(Touchand Go)", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        ",如门禁管理、车票和门 票等,用户将储存车票证或门控密码的设备靠近读卡器即可,也可用于物流管理。\n"
                    )
                    // Each later heading opens with a newline so that every numbered item starts a
                    // new line after the previous description.
                    appendStyled("\n2、接触支付(Touchand Pay)", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        ",如非接触式移动支付,用户将设备靠近嵌有NFC模块的POS机可进行支付,并确认交易。\n"
                    )
                    appendStyled("\n3、接触连接(Touchand Connect)", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        ",如把两个NFC设备相连接,进行点对点(Peer-to-Peer)数据传输,例如下载音乐、图片互传和交换通讯录等。"
                    )
                    appendStyled("\n4、接触浏览(Touchand Explore)", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        ",用户可将NFC手机接靠近街头有NFC功能的智能公用电话或海报,来浏览交通信息等。\n"
                    )
                    appendStyled("\n5、下载接触(Load and Touch)", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        ",用户可通过GPRS网络接收或下载信息,用于支付或门禁等功能,如前述,用户可发送特定格式的短信至家政服务员的手机来控制家政服务员进出住宅的权限。"
                    )
                }
            }

            5 -> {
                mDataBinding.tvTitle.text = "NFC技术在家居应用上的好处"
                mDataBinding.tvContent.text = spanned {
                    // Here the order is reversed from topics 2 and 3: headings end without a
                    // newline and each body supplies the leading newline that drops it below its
                    // heading.
                    appendStyled("(一)简化设备设置", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "\n由于NFC提供了无线通信功能,通过NFC可以实现设备与设备之间的快速连接。比如,通过NFC功能,用户只需要轻轻一触,用户就能将智能手机上的视频传输到机顶盒,可以瞬间打通手机、平板电脑、电视之间的通道,不同设备之间的多媒体资源共享变得轻而易举。\n"
                    )
                    // The leading newline plus the previous body's trailing newline again produces
                    // a blank line between numbered sections.
                    appendStyled("\n(二)制定个性化功能", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "\n如果用户希望每次打开电视机时都显示特定频道,同时关闭声音,以便能够选择节目或查看标题,而不干扰房间里的其他任何人。借助NFC技术,个性化控制让您随心所欲地掌控这一切。\n"
                    )
                    appendStyled("\n(三)更好的信息保护", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "\n随着社会信息化程度的不断提升,我们使用在线服务的频率也越来越高,很多人都担心个人身份信息安全问题。使用NFC可以保护所有信息的私密和安全,让用户能够放心地进行所有操作。例如,调试智能设备、购买新游戏、为视频点播付费、为交通卡充值-这些都不会危及您的个人信息,也不会让您面临身份泄露的风险。\n"
                    )
                    appendStyled("\n(四)更高效的联网调试", {
                        setColor(Color.BLACK)
                        setSize(16.toPx())
                        setStyle("bold")
                    })
                    appendPlain(
                        "\n随着智能产品的不断增加,在智能家居网络中加入新的智能设备节点,将会是一个高频需求。由于NFC可以触发其他无线通信协议,所以不论你是要在家庭网络中添加蓝牙、ZigBee或Wi-Fi哪种设备,只需将具有NFC功能的节点设备和家庭网关轻触一下,便可完成设备联网。而且这种方式还可以杜绝其他\"不想要\"的节点添加起来,用户体验更好,安全级别更高。\n"
                    )
                }
            }
        }
    }

    /**
     * Left empty because the screen's content is static and fully set in initView, so there is
     * nothing to subscribe to.
     */
    override fun initDataObserver() {
    }

}
