/*
 * Parcelable row holding an optional title, required content, a resource id defaulting to -1 and
 * an ad flag.
 */
package com.telravio.privacy.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UTDetailItem(
    val title: String? = null,
    val content: String,
    val resId: Int = -1,
    val showAd: Boolean = false
) : Parcelable
