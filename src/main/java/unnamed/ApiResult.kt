package unnamed

import com.cssq.base.util.ToastUtil

/**
 * A back-end answer: code 200 is success, any other code a failure described by msg.
 */
data class ApiResult(val code: Int = 0, val msg: String = "") {
    /**
     * Only exactly 200 counts, so the default code 0 is a failure.
     */
    val isSuccess: Boolean
        get() = code == 200
}

/**
 * Runs onSuccess when the result is a success; returns the result for checkResult.
 */
inline fun ApiResult.processResult(onSuccess: () -> Unit): ApiResult {
    // This lets calls chain, as in result.processResult { ... }.checkResult().
    if (isSuccess) onSuccess()
    return this
}

/**
 * Shows the failure message of a failed result.
 */
fun ApiResult.checkResult() {
    if (!isSuccess) ToastUtil.showShort(msg)
}
