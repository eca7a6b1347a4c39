// Stand-in for the maker's base library (not available): version and channel of the installed app.
package com.cssq.base.config

import android.content.pm.PackageManager

/**
 * Reads the version name from the package manager and the channel from the manifest's
 * `channel` meta-data, "official" when there is none.
 */
object AppInfo {

    val versionName: String
        get() = ProjectConfig.app.run { packageManager.getPackageInfo(packageName, 0).versionName } ?: ""

    val channel: String
        get() = ProjectConfig.app.run {
            packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA)
                .metaData?.getString("channel")
        } ?: "official"
}
