// Stand-in for the maker's base library (not available): date formatting helpers.
package com.cssq.base.extension

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The date as "yyyy-MM-dd". */
fun Date.toFormatStringYearMonthDay4(): String =
    SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(this)

/** The time of day as "HH:mm:ss". */
fun Date.toFormatStringYearMonthDay5(): String =
    SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(this)
