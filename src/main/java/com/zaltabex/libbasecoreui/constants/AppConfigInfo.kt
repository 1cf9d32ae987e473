/*
 * Holds one mutable host name; @JvmField makes it a plain static field for Java callers.
 */
package com.zaltabex.libbasecoreui.constants

object AppConfigInfo {
    /**
     * Host of the attribution server. The uploaders build their base URL from it when they are
     * first created, so change it before that.
     */
    @JvmField
    var HTTP_HOST: String = "api.zaltabex.com"
}
