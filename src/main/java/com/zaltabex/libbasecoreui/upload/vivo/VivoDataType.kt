/*
 * Lists the conversion event kinds; uploadActiveData sends each name as cvType.
 */
package com.zaltabex.libbasecoreui.upload.vivo

/**
 * @Description:
 * 激活：ACTIVATION，注册：REGISTER，支付：PAY，次留：RETENTION_1
 */
enum class VivoDataType {
    ACTIVATION, REGISTER, PAY, RETENTION_1
}
