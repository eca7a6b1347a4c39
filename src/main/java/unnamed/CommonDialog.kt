package unnamed

import android.app.Dialog
import android.content.Context
import com.hkfynfc.transit.R

/**
 * A plain dialog in the app's normal dialog style; callers set its content view.
 */
class CommonDialog(context: Context) : Dialog(context, R.style.NormalDialogStyle)
