/*
 * Reports activation, registration and payment events through the inherited BaseUpload pipeline
 * from one lazily created shared instance. Each LifecycleOwner extension runs inside action, whose
 * receiver supplies the checks that gate registration and payment, and passes an OppoDataType code
 * to uploadActiveData. That builds a map of identity, time, package, event type, optional amount
 * and device build fields, serializes it with GsonUtils and hands the string to the inherited
 * upload call.
 */
package com.zaltabex.libbasecoreui.upload.oppo

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.upload.BaseUpload
import kotlin.math.roundToLong

class OppoUploadUtils : BaseUpload() {

    companion object {

        @JvmStatic
        val instance by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { OppoUploadUtils() }

    }


    fun LifecycleOwner.openAction(application: Application) {
        action {
            uploadActiveData(application, OppoDataType.APP_ACTIVE, null)
        }
    }

    fun LifecycleOwner.registerAction(application: Application, needCheck: Boolean = false) {
        action {
            // Without the check the registration is always reported; with it, only within three
            // minutes of sign-up
            if (!needCheck || it.checkIsRegister())
                uploadActiveData(application, OppoDataType.APP_REGISTER, null)
        }
    }

    fun LifecycleOwner.payAction(application: Application, payAmount: Double) {
        action {
            // The amount is sent in cents
            if (it.checkPayWithinSevendays())
                // Rounded to the nearest cent: 19.99 * 100 is slightly below 1999 in floating point.
                uploadActiveData(application, OppoDataType.APP_PAY, (payAmount * 100).roundToLong())
        }
    }

    private suspend fun uploadActiveData(application: Application, @OppoDataType dataType: Int, payAmount: Long?) {
        application.uploadActiveData {
            GsonUtils.toJson(hashMapOf<String, Any>().apply {
                // A null oaid throws here, so it must be available before any event is uploaded.
                put("ouId", oaid!!)
                put("timestamp", System.currentTimeMillis())
                put("pkg", application.packageName)
                // Activation and registration leave this key out rather than sending null.
                payAmount?.let { put("payAmount", it) }
                put("dataType", dataType)
                put("brand", Build.BRAND)
                put("manufacturer", Build.MANUFACTURER)
                put("model", Build.MODEL)
            })
        }
    }

}
