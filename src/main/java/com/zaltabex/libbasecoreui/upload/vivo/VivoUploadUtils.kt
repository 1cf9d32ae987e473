/*
 * Reports vivo conversion events (activation, register and pay) as JSON built from app and device
 * fields. Each public action is a LifecycleOwner extension that runs its work inside BaseUpload's
 * action block. The send goes through an uploadActiveData call on the Application, which takes its
 * payload from the lambda here. One shared instance is created lazily under a lock.
 */
package com.zaltabex.libbasecoreui.upload.vivo

import android.app.Application
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.GsonUtils
import com.zaltabex.libbasecoreui.upload.BaseUpload
import kotlin.math.roundToLong

/**
 * @Description: vivo应用上报工具类
 */
class VivoUploadUtils private constructor() : BaseUpload() {
    /**
     * The extensions below are members, so a caller needs this instance in scope as a receiver,
     * e.g. with(VivoUploadUtils.instance) { owner.openAction(app) }.
     */
    companion object {
        @JvmStatic
        val instance: VivoUploadUtils by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            VivoUploadUtils()
        }
    }

    /**
     * 初始化激活的原子
     */
    fun LifecycleOwner.openAction(application: Application) {
        action {
            uploadActiveData(application, VivoDataType.ACTIVATION)
        }
    }

    /**
     * 注册行为的原子
     */
    fun LifecycleOwner.registerAction(application: Application, needCheck: Boolean = false) {
        action {
            // With needCheck false, register always uploads; otherwise only when
            // checkIsRegister passes (signed up within three minutes).
            if (!needCheck || it.checkIsRegister()) {
                uploadActiveData(application, VivoDataType.REGISTER)
            }
        }
    }

    /**
     * 支付行为的原子
     */
    fun LifecycleOwner.payAction(application: Application, payAmount: Double) {
        action {
            // When this check fails, nothing is uploaded for the payment.
            if (it.checkPayWithinSevendays()) {
                // Scaled by 100 and rounded to the nearest cent: 12.34 gives 1234, 0.29 gives 29.
                uploadActiveData(application, VivoDataType.PAY, (payAmount * 100).roundToLong())
            }
        }
    }

    private suspend fun uploadActiveData(
        application: Application,
        dataType: VivoDataType,
        payAmount: Long? = null
    ) {
        application.uploadActiveData {
            val ctvMap = hashMapOf<String, Any>()
            ctvMap["userIdType"] = "OAID"
            // A null oaid is sent as an empty string rather than left out.
            ctvMap["userId"] = it.oaid ?: ""
            ctvMap["cvType"] = dataType.name
            ctvMap["cvTime"] = System.currentTimeMillis()
            // Only payAction passes an amount, so cvParam appears only in PAY events.
            if (payAmount != null) {
                ctvMap["cvParam"] = payAmount;
            }
            ctvMap["pkgName"] = application.packageName
            ctvMap["srcType"] = "APP"
            ctvMap["brand"] = Build.BRAND
            ctvMap["manufacturer"] = Build.MANUFACTURER
            ctvMap["model"] = Build.MODEL
            // The lambda returns this JSON string to uploadActiveData as the payload.
            GsonUtils.toJson(ctvMap)
        }
    }
}
