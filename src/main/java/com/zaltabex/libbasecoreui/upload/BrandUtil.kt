/*
 * Matches a brand name, ignoring case, against both Build.BRAND and Build.MANUFACTURER, so a match
 * in either field alone is enough.
 */
package com.zaltabex.libbasecoreui.upload

import android.os.Build

object BrandUtil {
    @JvmStatic
    fun isOppo(): Boolean = isBrand("oppo")

    @JvmStatic
    fun isVivo(): Boolean = isBrand("vivo")

    private fun isBrand(name: String): Boolean =
        name.equals(Build.BRAND, ignoreCase = true) || name.equals(Build.MANUFACTURER, ignoreCase = true)
}
