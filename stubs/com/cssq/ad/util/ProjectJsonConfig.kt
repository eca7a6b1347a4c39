// Stand-in for the maker's ad library (an ad service: a plain stand-in that shows no ad): the
// addresses its remote configuration would hand out.
package com.cssq.ad.util

object ProjectJsonConfig {
    /** The user agreement page. */
    var serviceLink = "file:///android_asset/service.html"

    /** The privacy policy page. */
    var policyLink = "file:///android_asset/policy.html"

    /** The ICP filing number shown on the mine page (a placeholder). */
    var appIcpRecordNumber = "ICP备00000000号-1A"
}
