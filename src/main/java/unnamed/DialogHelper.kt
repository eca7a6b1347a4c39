/*
 * Builds and shows the app's dialogs from one stateless singleton. Each call inflates a fresh
 * layout, wires its click handlers, sizes the window, shows it and returns the shown Dialog so the
 * caller can dismiss it later. Results go back only through the lambdas passed in, and these run
 * after the user acts, never during the call. Several dialogs read global flags from ProjectConfig
 * and AdInit to decide what to show, and the consent dialogs can finish activities in
 * ProjectConfig.activityList when the user refuses. Ad content is placed through the activity's
 * adStartFeed, so those methods require an AdBaseActivity.
 */
package unnamed

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.cssq.ad.startover.AdInit
import com.cssq.ad.util.ProjectJsonConfig
import com.cssq.base.base.AdBaseActivity
import com.cssq.base.config.ProjectConfig
import com.cssq.base.util.ToastUtil
import com.didichuxing.doraemonkit.util.ClipboardUtils
import com.telravio.privacy.databinding.DialogAgreementStrictModeBinding
import com.telravio.privacy.databinding.DialogGuideBinding
import com.telravio.privacy.databinding.DialogNfcDeleteBinding
import com.telravio.privacy.databinding.DialogNfcSaveBinding
import com.telravio.privacy.databinding.DialogYinsiNewBinding
import com.telravio.privacy.ui.web.WebViewActivity
import com.hkfynfc.transit.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// 对话框辅助类，用于集中管理所有Dialog的展示逻辑
@SuppressLint("SetTextI18n")
object DialogHelper {

    // ==================================================
    // 通用弹窗
    // ==================================================

    /**
     * 显示通用确认弹窗（确定/取消）
     * 调用方式：DialogHelper.showConfirmDialog(this, "标题", "内容") { // 点击回调 }
     */
    fun showConfirmDialog(
        activity: Activity,
        title: String? = null,
        content: String? = null,
        onCompleted: () -> Unit // 使用函数类型定义回调
    ): Dialog {
        val dialog = CommonDialog(activity)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_common_confirm, null)
        // Title, content and cancel ids come from the com.cssq.ad resources while the confirm id
        // comes from the app's own R, so renaming an id in either module breaks these lookups.
        val tvTitle: TextView = root.findViewById(com.cssq.ad.R.id.tv_title)
        val tvContent: TextView = root.findViewById(com.cssq.ad.R.id.tv_content)
        val tvSure: TextView = root.findViewById(R.id.tv_sure)
        val tvCancel: TextView = root.findViewById(com.cssq.ad.R.id.tv_cancel)
        
        // A null title or content leaves whatever text the layout already holds.
        title?.let { tvTitle.text = it }
        content?.let { tvContent.text = it }
        
        // The dialog is dismissed before the callback runs, so the callback may open another
        // dialog without this one still on screen.
        tvSure.setOnClickListener {
            dialog.dismiss()
            onCompleted.invoke() // 执行回调
        }
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(root)
        // With cancelling off, back presses and outside taps do nothing, so only the two buttons
        // close it.
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // ==================================================
    // 引导弹窗
    // ==================================================

    /**
     * 显示引导页广告弹窗
     */
    fun showGuideDialog(
        activity: AdBaseActivity<*, *>,
        onStart: () -> Unit, // 开始按钮回调
        onClose: () -> Unit  // 关闭按钮回调
    ): Dialog {
        val dlg = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogGuideBinding.inflate(activity.layoutInflater)
        
        // With the ad icon flag on, an ad is loaded into flContainer and the close button stays
        // hidden until a countdown ends. With it off, only ivAd is hidden and the close button
        // keeps its layout visibility.
        if (ProjectConfig.config.isShowAdIcon) {
            activity.adStartFeed(binding.flContainer)
            showView(binding.ivAd)
            hideView(binding.ivClose)
            showView(binding.tvCountdown)
            // Countdown trace: count starts at 1, so after 1 s the label shows 2 and after 2 s it
            // shows 1. After 3 s it shows 0 and count reaches 4, which ends the loop; close then
            // appears and the label hides. The coroutine belongs to the activity's lifecycleScope,
            // so it keeps running if the dialog is dismissed first and stops only when the
            // activity is destroyed.
            activity.lifecycleScope.launch {
                var count = 1
                while (true) {
                    delay(1000)
                    binding.tvCountdown.text = "${3 - count}"
                    count++
                    if (count == 4) break
                }
                showView(binding.ivClose)
                hideView(binding.tvCountdown)
            }
        } else {
            hideView(binding.ivAd)
        }
        
        binding.ivClose.setOnClickListener {
            dlg.dismiss()
            onClose.invoke() // 执行关闭回调
        }
        // The start tap target depends on AdInit.isAscribeUser: when it is true only the button
        // row starts, otherwise any tap on the whole content area starts. Either way the dialog is
        // dismissed before onStart runs.
        if (AdInit.isAscribeUser) {
            binding.llButtons.setOnClickListener {
                dlg.dismiss()
                onStart.invoke() // 执行开始回调
            }
        } else {
            binding.llContent.setOnClickListener {
                dlg.dismiss()
                onStart.invoke() // 执行开始回调
            }
        }
        
        dlg.setContentView(binding.root)
        // Full-screen sizing runs in the show listener, so it is applied once the window is on
        // screen.
        dlg.setOnShowListener {
            dlg.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        // Neither back nor outside taps close this dialog; only the close button or the start
        // target do.
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.show()
        return dlg
    }

    // ==================================================
    // 联系客服弹窗
    // ==================================================

    /**
     * 显示联系客服弹窗
     */
    fun showContactServiceDialog(activity: Activity): Dialog {
        val dialog = CommonDialog(activity)
        val root = LayoutInflater.from(activity).inflate(R.layout.dialog_contact_service, null)
        val btCommit = root.findViewById<View>(R.id.bt_commit)
        val tvQQ = root.findViewById<TextView>(R.id.tv_qq)
        // The contact value is read once when the dialog opens and is used both for the label and
        // for the copy.
        val qq = ProjectConfig.config.serviceQQ()
        
        root.findViewById<ImageView>(com.cssq.base.R.id.iv_close).setOnClickListener { dialog.dismiss() }
        tvQQ.text = "官方客服QQ：$qq"
        
        // A tap anywhere on the root closes the dialog, so setCancelable(false) below only blocks
        // the back gesture in practice.
        root.setOnClickListener { dialog.dismiss() }
        btCommit.setOnClickListener {
            dialog.dismiss()
            // Copy and toast share the try block, so the success toast shows only when copyText
            // returns normally. An exception is only printed, and by then the dialog is already
            // gone.
            try {
                ClipboardUtils.copyText(qq)
                ToastUtil.showShort("复制成功")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        
        dialog.setContentView(root)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    // ==================================================
    // 删除确认弹窗 (底部弹窗)
    // ==================================================

    /**
     * 显示删除确认弹窗 (从底部弹出)
     */
    fun showDeleteDialog(
        activity: Activity,
        onDelete: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.BottomDialogStyle)
        val binding = DialogNfcDeleteBinding.inflate(activity.layoutInflater)
        
        // onDelete runs only from the delete text, after dismissal; cancel, back and outside taps
        // all close the dialog without calling it.
        binding.tvDelete.setOnClickListener {
            dialog.dismiss()
            onDelete.invoke()
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        
        dialog.setContentView(binding.root)
        // The window is stretched to fill both width and height after the content is set and
        // before it is shown; the null check skips sizing if the dialog has no window.
        dialog.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            it.attributes = params
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ==================================================
    // 保存卡片弹窗
    // ==================================================

    /**
     * 显示保存卡片弹窗
     */
    fun showSaveCardDialog(
        activity: Activity,
        onSave: (type: CardType, name: String) -> Unit
    ): Dialog {
        val dialog = Dialog(activity, com.cssq.base.R.style.NormalDialogStyle)
        val binding = DialogNfcSaveBinding.inflate(activity.layoutInflater)
        // The chosen type lives in this local, which all four listeners capture, and it starts as
        // TRANSIT_CARD. No colour or background is set before the first tap, so the layout's own
        // look is shown until then.
        var currentType = CardType.TRANSIT_CARD

        // White text marks the chosen type and black text the others, paired with the bg_yes and
        // bg_no backgrounds in each listener.
        val setSelected = { tv: TextView -> tv.setTextColor(Color.parseColor("#ffffff")) }
        val setUnselected = { tv: TextView -> tv.setTextColor(Color.parseColor("#000000")) }
        
        binding.ivClose.setOnClickListener {
            dialog.dismiss()
        }
        // All four type listeners follow one pattern: a tap on the type already chosen does
        // nothing, otherwise the type is recorded and all four labels are restyled so exactly one
        // has white text and bg_yes. Adding a fifth type means editing every listener.
        binding.tvTransitCard.setOnClickListener {
            if (currentType != CardType.TRANSIT_CARD) {
                currentType = CardType.TRANSIT_CARD
                setSelected(binding.tvTransitCard)
                setUnselected(binding.tvAccessCard)
                setUnselected(binding.tvLiftCard)
                setUnselected(binding.tvSubwayCard)
                binding.tvTransitCard.setBackgroundResource(R.drawable.bg_yes)
                binding.tvAccessCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvLiftCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvSubwayCard.setBackgroundResource(R.drawable.bg_no)
            }
        }
        binding.tvAccessCard.setOnClickListener {
            if (currentType != CardType.ACCESS_CARD) {
                currentType = CardType.ACCESS_CARD
                setSelected(binding.tvAccessCard)
                setUnselected(binding.tvTransitCard)
                setUnselected(binding.tvLiftCard)
                setUnselected(binding.tvSubwayCard)
                binding.tvTransitCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvAccessCard.setBackgroundResource(R.drawable.bg_yes)
                binding.tvLiftCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvSubwayCard.setBackgroundResource(R.drawable.bg_no)
            }
        }
        binding.tvLiftCard.setOnClickListener {
            if (currentType != CardType.LIFT_CARD) {
                currentType = CardType.LIFT_CARD
                setSelected(binding.tvLiftCard)
                setUnselected(binding.tvAccessCard)
                setUnselected(binding.tvTransitCard)
                setUnselected(binding.tvSubwayCard)
                binding.tvLiftCard.setBackgroundResource(R.drawable.bg_yes)
                binding.tvAccessCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvTransitCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvSubwayCard.setBackgroundResource(R.drawable.bg_no)
            }
        }
        binding.tvSubwayCard.setOnClickListener {
            if (currentType != CardType.SUBWAY_CARD) {
                currentType = CardType.SUBWAY_CARD
                setSelected(binding.tvSubwayCard)
                setUnselected(binding.tvTransitCard)
                setUnselected(binding.tvLiftCard)
                setUnselected(binding.tvAccessCard)
                binding.tvTransitCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvSubwayCard.setBackgroundResource(R.drawable.bg_yes)
                binding.tvLiftCard.setBackgroundResource(R.drawable.bg_no)
                binding.tvAccessCard.setBackgroundResource(R.drawable.bg_no)
            }
        }
        binding.tvSave.setOnClickListener {
            val cardName = binding.etCardName.text.toString()
            // Names are checked after trimming but passed on untrimmed, so " Bus " is saved as "
            // Bus ". A name of only spaces shows a toast and keeps the dialog open.
            if (cardName.trim().isEmpty()) {
                ToastUtil.showShort("请输入卡片名称")
                return@setOnClickListener
            }
            dialog.dismiss()
            onSave.invoke(currentType, cardName)
        }

        dialog.setContentView(binding.root)
        // The window fills the width but wraps its height, so the dialog is only as tall as its
        // content.
        dialog.window?.let {
            val params = it.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            it.attributes = params
        }
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        dialog.show()
        return dialog
    }

    // ==================================================
    // 隐私/协议相关弹窗
    // ==================================================

    fun showAgreementDialog(
        activity: AdBaseActivity<*, *>,
        isShowCancel: Boolean, // 为 false 时拒绝按钮显示“退出”
        onAllowClick: () -> Unit
    ): Dialog {
        val dlg = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogAgreementStrictModeBinding.inflate(activity.layoutInflater)
        
        // The greeting is set first and then overwritten when AdInit.businessId is non-empty. For
        // example, an id of 42 ends the text with "！ (42)".
        binding.tvDear.text = "欢迎进入" + activity.resources.getString(com.qq.e.R.string.app_name) + " "
        if (AdInit.businessId.isNotEmpty()) {
            binding.tvDear.text = "欢迎进入" + activity.resources.getString(com.qq.e.R.string.app_name) + "！ (${AdInit.businessId})"
        }
        binding.tvAgreement1.text =
            "我们依据最新的法律，向您说明本软件的政策的相关提示。 请你阅读并充分理解相关条款。 为了给您提供全面、稳定的产品功能服务，我们将向您申请获取： \n" +
            "1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。 \n" +
            "2、存储空间权限、用于优化应用缓存垃圾文件占用空间，提升手机性能 \n" +
            "3、地理位置权限、用于定位更精确，供区域化的服务。 \n" +
            "4、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务"
        
        // The agreement line is built from a toggle phrase that flips the checkbox, plus the user
        // agreement and privacy links. Each link opens WebViewActivity with its URL in the "url"
        // extra, and plain text joins the pieces.
        binding.tvAgreement.text = buildSpanned {
            appendLink(text = "我已阅读并知晓") {
                setOnClick {
                    binding.checkBox.setChecked(!binding.checkBox.isChecked, true)
                }
            }
            appendLink(text = "《用户协议》") {
                setColor(Color.parseColor("#95CC0C"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            appendText(text = "和")
            appendLink(text = "《隐私协议》") {
                setColor(Color.parseColor("#95CC0C"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
        }
        // This movement method routes taps on the link spans to their handlers, and the
        // transparent highlight stops the tapped span from being tinted.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // Consent needs the box ticked. The callback runs before dismissal, while a tap with the
        // box unticked only shows a toast and leaves the dialog open.
        binding.tvAllow.setOnClickListener {
            if (binding.checkBox.isChecked) {
                onAllowClick.invoke()
                dlg.dismiss()
            } else {
                ToastUtil.showShort("请先阅读并同意协议")
            }
        }
        // Refusal depends on AppExitPolicy.state: when needFinishSelf() is true only this activity
        // finishes, otherwise every activity in ProjectConfig.activityList is finished. The list
        // is copied with toList() first, so the loop walks a snapshot even if finishing changes
        // the original.
        binding.tvNotAllow.setOnClickListener {
            if (AppExitPolicy.state.needFinishSelf()) { // 应用退出策略
                activity.finish()
            } else {
                ProjectConfig.activityList.toList().forEachIndexed { _, item ->
                    item.finish()
                }
            }
            dlg.dismiss()
        }
        
        // When isShowCancel is true the refusal label keeps its layout text; the refusal handler
        // is the same in both cases.
        if (!isShowCancel) {
            binding.tvNotAllow.text = "退出"
        }
        
        // The ad feed goes into adContent only when AdInit.isBlackAd is false.
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(binding.adContent)
        }
        
        dlg.setContentView(binding.root)
        dlg.setOnShowListener {
            dlg.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dlg.setCanceledOnTouchOutside(false)
        dlg.setCancelable(false)
        dlg.show()
        return dlg
    }

    fun showPrivacyDialog(
        activity: AdBaseActivity<*, *>,
        isShowCancel: Boolean, // 为 false 时拒绝按钮显示“退出”
        onAllowClick: () -> Unit
    ): Dialog {
        val dialog = Dialog(activity, R.style.NewADDialogStyle)
        val binding = DialogYinsiNewBinding.inflate(activity.layoutInflater)

        // This follows the same greeting rule as showAgreementDialog, including the business id
        // suffix.
        binding.tvDear.text = "欢迎进入" + activity.resources.getString(com.qq.e.R.string.app_name) + " "
        if (AdInit.businessId.isNotEmpty()) {
            binding.tvDear.text = "欢迎进入" + activity.resources.getString(com.qq.e.R.string.app_name) + "！ (${AdInit.businessId})"
        }
        binding.tvAgreement1.text =
            "我们依据最新的法律，向您说明本软件的政策的相关提示。 请你阅读并充分理解相关条款。 为了给您提供全面、稳定的产品功能服务，我们将向您申请获取： \n" +
            "1、设备信息权限、用于区分识别用户唯一ID，提供更精准的功能服务。 \n" +
            "2、存储空间权限、用于优化应用缓存垃圾文件占用空间，提升手机性能 \n" +
            "3、地理位置权限、用于定位更精确，供区域化的服务。 \n" +
            "4、应用安装列表权限，用于识别设备存在风险的应用，提供更安全的功能服务"

        // Unlike the agreement dialog, no phrase here toggles the checkbox; the text only carries
        // the two links.
        binding.tvAgreement.text = buildSpanned {
            appendText(text = "查看完整版")
            appendLink(text = "《服务协议》") {
                setColor(Color.parseColor("#95CC0C"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.serviceLink)
                    activity.startActivity(intent)
                }
            }
            appendText(text = "及")
            appendLink(text = "《隐私协议》") {
                setColor(Color.parseColor("#95CC0C"))
                setOnClick {
                    val intent = Intent(activity, WebViewActivity::class.java)
                    intent.putExtra("url", ProjectJsonConfig.policyLink)
                    activity.startActivity(intent)
                }
            }
        }
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvAgreement.highlightColor = Color.TRANSPARENT
        // This flag is set once and never reset, so onAllowClick can run at most once per dialog.
        var allowPending = false
        // A tap ticks the box, then 700 ms later calls onAllowClick and dismisses the dialog. The
        // delay is posted on the checkbox view, so the callback runs on the main thread.
        binding.tvAllow.setOnClickListener {
            // 先勾选协议，稍后再执行同意回调
            binding.checkBox.setChecked(true, true)
            // A further tap within the delay schedules no second callback.
            if (allowPending) return@setOnClickListener
            allowPending = true
            binding.checkBox.postDelayed({
                onAllowClick.invoke()
                dialog.dismiss()
            }, 700L)
        }
        // A tap on the checkbox is forwarded as a tap on the allow button, so the checkbox also
        // starts the delayed consent instead of acting as a separate toggle.
        binding.checkBox.setOnClickListener {
            binding.tvAllow.performClick()
        }
        // Refusal here always finishes every activity in a snapshot of ProjectConfig.activityList,
        // with no AppExitPolicy check, and then dismisses the dialog.
        binding.tvNotAllow.setOnClickListener {
            ProjectConfig.activityList.toList().forEachIndexed { _, item ->
                item.finish()
            }
            dialog.dismiss()
        }

        // When isShowCancel is true the refusal label keeps its layout text.
        if (!isShowCancel) {
            binding.tvNotAllow.text = "退出"
        }

        // As in showAgreementDialog, the ad feed is loaded only when AdInit.isBlackAd is false.
        if (!AdInit.isBlackAd) {
            activity.adStartFeed(binding.adContent)
        }

        // The full-screen size is applied in the show listener, and neither back nor outside taps
        // can close this dialog.
        dialog.setContentView(binding.root)
        dialog.setOnShowListener {
            dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        return dialog
    }

    /**
     * Runs the action for the activity; it shows no dialog of its own.
     */
    fun perform(activity: Activity, action: () -> Unit) {
        // The action runs at once on the caller's thread and the activity argument is not used;
        // nothing is posted or wrapped.
        action.invoke()
    }

}
