/*
 * Gives each id a fixed, made-up viewer count as text.
 */
package com.lorvarix.module_play_video_one.utils

/**
 * Viewer counts shown under the videos.
 */
object RandomUtils {
    /**
     * A count in 1000..99999 derived from the id, so the same id always shows the same number.
     */
    @JvmStatic
    fun getSeeCount(id: String?): String {
        val hash = (id ?: "").hashCode()
        // mod stays non-negative: hash 97 gives 1097, and hash -1 gives 99999.
        return (1000 + hash.mod(99000)).toString()
    }
}
