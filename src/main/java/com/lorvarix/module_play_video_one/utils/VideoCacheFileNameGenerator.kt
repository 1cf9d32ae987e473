/*
 * Derives the disk-cache file name for a video url, so the same url always maps to the same file.
 */
package com.lorvarix.module_play_video_one.utils

import com.danikula.videocache.file.FileNameGenerator
import java.security.MessageDigest

/**
 * Cache file name of a video url: the MD5 of the url plus the url's extension, e.g.
 * "https://host/a/b.mp4?t=1" -> "<md5>.mp4". A url without a short extension gets the MD5 only.
 */
class VideoCacheFileNameGenerator : FileNameGenerator {
    override fun generate(url: String): String {
        // The 16 digest bytes become 32 lowercase hex characters; the url is encoded as UTF-8
        // bytes.
        val name = MessageDigest.getInstance("MD5").digest(url.toByteArray())
            .joinToString("") { "%02x".format(it) }
        // Query and fragment are cut off before the last path segment is taken, so dots in the
        // host or the query never count as an extension.
        val fileName = url.substringBefore('?').substringBefore('#').substringAfterLast('/')
        val extension = fileName.substringAfterLast('.', "")
        return if (extension.length in 1..4) "$name.$extension" else name
    }
}
