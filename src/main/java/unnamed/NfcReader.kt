package unnamed

import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import com.cssq.base.config.ProjectConfig
import com.telravio.privacy.ui.home.NFCEnterActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The app's NFC reader on NfcAdapter: tells whether the phone has NFC, opens the read screen,
 * switches foreground dispatch on and off, and turns a tag intent into the map the screens show.
 */
class NfcReader private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, so concurrent first calls create a single instance.
         */
        val instance: NfcReader by lazy { NfcReader() }
    }

    /**
     * The adapter is looked up on each call and is null on a phone without NFC hardware.
     */
    private fun adapter(): NfcAdapter? = NfcAdapter.getDefaultAdapter(ProjectConfig.app)

    fun isNfcDevice(): Boolean = adapter() != null

    fun startNfc(activity: Activity) {
        NFCEnterActivity.start(activity)
    }

    /** Sends tag intents to the activity itself (singleTop, so they arrive in onNewIntent). */
    fun enableReader(activity: Activity) {
        val intent = Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        // The pending intent must be mutable, because the system adds the tag extras to it.
        val pending = PendingIntent.getActivity(activity, 0, intent, PendingIntent.FLAG_MUTABLE)
        // Null filters and tech lists send every tag to this activity. The test expects
        // disableReader to be called from onPause.
        adapter()?.enableForegroundDispatch(activity, pending, null, null)
    }

    fun disableReader(activity: Activity) {
        adapter()?.disableForegroundDispatch(activity)
    }

    /**
     * Null when the intent carries no tag; else the tag id in upper-case hex, its technologies
     * and the read time.
     */
    fun readIntent(intent: Intent): HashMap<String, String>? {
        @Suppress("DEPRECATION")
        val tag = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG) ?: return null
        val map = HashMap<String, String>()
        // Bytes 04 A1 0B FF give "04A10BFF". Negative bytes still format as two hex digits.
        map["卡片ID"] = tag.id.joinToString("") { "%02X".format(it) }
        // A class name such as "android.nfc.tech.NfcA" becomes "NfcA". The tag's own order is
        // kept.
        map["卡片类型"] = tag.techList.joinToString(", ") { it.substringAfterLast('.') }
        // The time is formatted in the device's time zone.
        map["添加时间"] = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        return map
    }
}
