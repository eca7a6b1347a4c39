/*
 * Parcelable titled group of UTDetailItem rows, passable through intent extras.
 */
package com.telravio.privacy.ui.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UTDetailBean(
    val title: String,
    val items: List<UTDetailItem>
) : Parcelable
