package unnamed

import com.cssq.base.base.BaseRepository
import com.cssq.base.config.ProjectConfig
import com.google.gson.Gson
import com.hkfynfc.transit.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Talks to the app's back end. The feedback address is the system property
 * "feedback.server.url" when set, else the string resource feedback_server_url.
 */
class AppRepository : BaseRepository() {

    /**
     * The property is checked on every call, so setting it later redirects the next submission.
     */
    private fun feedbackUrl(): String =
        System.getProperty("feedback.server.url")
            ?: ProjectConfig.app.getString(R.string.feedback_server_url)

    /**
     * Posts the map as an x-www-form-urlencoded form. The server's answer is the result; a network
     * failure gives a failed result instead of an exception.
     */
    suspend fun commitFeedback(map: Map<String, Any>): ApiResult = withContext(Dispatchers.IO) {
        // Keys and values are encoded as UTF-8, and spaces become '+'. For example, {name: "a b"}
        // gives "name=a+b". An empty map sends an empty body.
        val body = map.entries.joinToString("&") {
            URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value.toString(), "UTF-8")
        }
        try {
            val conn = URL(feedbackUrl()).openConnection() as HttpURLConnection
            try {
                conn.requestMethod = "POST"
                conn.doOutput = true
                // Each timeout is 10 s. A timeout raises an IOException and yields the
                // network-failure result.
                conn.connectTimeout = 10_000
                conn.readTimeout = 10_000
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                conn.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
                // The result keeps the HTTP status as its code, so isSuccess is false for anything
                // but 200.
                if (conn.responseCode != HttpURLConnection.HTTP_OK) {
                    return@withContext ApiResult(conn.responseCode, "提交失败")
                }
                val text = conn.inputStream.use { it.readBytes().toString(Charsets.UTF_8) }
                // Gson returns null for an empty body, which falls back to a failed result with
                // code -1.
                Gson().fromJson(text, ApiResult::class.java) ?: ApiResult(-1, "提交失败")
            } finally {
                conn.disconnect()
            }
        } catch (e: IOException) {
            ApiResult(-1, "网络异常，请稍后重试")
        }
    }
}
