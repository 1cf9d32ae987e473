/*
 * A lint-only @IntDef: with SOURCE retention it disappears after compilation. Lint flags annotated
 * parameters, fields, properties or return values that are given an int other than 1, 2 or 3.
 */
package com.zaltabex.libbasecoreui.upload.oppo

import androidx.annotation.IntDef

/**
 * The kind of event sent to the attribution server for OPPO devices.
 */
@IntDef(OppoDataType.APP_ACTIVE, OppoDataType.APP_REGISTER, OppoDataType.APP_PAY)
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.FUNCTION)
annotation class OppoDataType {
    companion object {
        const val APP_ACTIVE = 1
        const val APP_REGISTER = 2
        const val APP_PAY = 3
    }
}
