/*
 * Decides whether a device and account qualify for an activation report, then sends that report
 * over HTTP. Constructing the class runs the init block, which builds the Retrofit uploadService
 * before any upload can use it. initOaidAction stores a device ID in oaid, and uploadActiveData
 * fills oaid itself if it is still empty. The time checks parse the user's create_time with format
 * and return false when the user, the time or the parse result is missing.
 */
package com.zaltabex.libbasecoreui.upload

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.util.DisplayMetrics
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.LogUtils
import com.zaltabex.lib_net.LoggingInterceptor
import com.zaltabex.libbasecoreui.constants.AppConfigInfo
import com.zaltabex.libbasecoreui.user.UserInfoUtils
import com.zaltabex.libbasecoreui.utils.MmkvUtils
import com.umeng.analytics.pro.ab
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.listener.OnGetOaidListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.pow
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class BaseUpload {
    private val baseUrl = "https://" + AppConfigInfo.HTTP_HOST + "/api/v1/public/"
    /**
     * Set only by initUploadLocalService, which the init block calls during construction.
     */
    private lateinit var uploadService: UploadService
    internal val FIRST_LAUNCH = "FIRST_LAUNCH"
    // A new SimpleDateFormat per use: the checks run on concurrent IO coroutines.
    internal val format get() = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    /**
     * Starts empty, so initOaid will try its own lookup unless the initOaidAction callback has
     * already stored an ID.
     */
    internal var oaid : String?=""

    /**
     * Property initializers run in declaration order, and baseUrl is declared above this block, so
     * it is already set when the Retrofit base URL is built.
     */
    init {
        initUploadLocalService()
    }

    fun initOaidAction(application: Application, onGetOaidListener: OnGetOaidListener?) {
        try {
            // The callback also receives the ID, so a caller can wait for it before uploading.
            UMConfigure.getOaid(application) { id ->
                this.oaid=id
                onGetOaidListener?.onGetOaid(id)
            }
        } catch (e: Exception) {
            // On failure the listener still gets a call, with an empty ID, so a caller waiting on
            // it can continue.
            onGetOaidListener?.onGetOaid("")
            e.printStackTrace()
        }
    }
    internal fun LifecycleOwner.action(block: suspend (BaseUpload) -> Unit) {
        // The block runs on the IO dispatcher inside the owner's lifecycleScope, so it is
        // cancelled when that lifecycle is destroyed.
        lifecycleScope.launch(Dispatchers.IO) {
            block.invoke(this@BaseUpload)
        }
    }

    /**
     * 检查用户注册时间是否在7天以内
     */
    internal fun checkPayWithinSevendays(): Boolean {
        UserInfoUtils.getInstance()?.userInfoEntity?.userInfo?.create_time?.let {
            val date = format.parse(it)
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // The limit is 604,800,000 ms, which still fits in an Int.
                if (System.currentTimeMillis() - calendar.timeInMillis < 1000 * 60 * 60 * 24 * 7) {
                    LogUtils.d("payAction: 7天内付费")
                    return true
                }
            }
        }
        return false
    }

    /**
     * 次日留存检查，用户注册时间在一天以上的两天以内
     */
    internal fun checkSeconddayRetention(): Boolean {
        UserInfoUtils.getInstance().userInfoEntity?.userInfo?.create_time?.let {
            val date = format.parse(it)
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                var diff = System.currentTimeMillis() - calendar.timeInMillis
                // This accepts an elapsed time from 86,400,000 ms up to, but not including,
                // 172,800,000 ms, that is, between one and two days after creation.
                if (diff >= 1000 * 60 * 60 * 24L && diff < 1000 * 60 * 60 * 24 * 2L) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 检查是否是第一次安装
     */
    internal fun checkIsFirstInstall(application: Application): Boolean {
        val packageInfo: PackageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
        //判断是否是初次安装
        val isFirst: Boolean = packageInfo.firstInstallTime == packageInfo.lastUpdateTime //判断初次安装时间和最后一次更新时间是否相等
        // The flag defaults to true when it was never stored, and this method does not write it.
        if (isFirst && MmkvUtils.get(FIRST_LAUNCH, true)/*应用初次安装是第一次启动*/) {
            return true
        }
        return false
    }

    /**
     * 检测用户是否刚注册（注册时间在三分钟以内）
     */
    fun checkIsRegister(): Boolean {
        UserInfoUtils.getInstance().userInfoEntity?.userInfo?.create_time?.let {
            val date = format.parse(it)
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // The limit is 180,000 ms, so an account created 2 minutes ago returns true.
                if (System.currentTimeMillis() - calendar.timeInMillis < 1000 * 60 * 3) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * 判断设备是否为平板
     */
    internal fun isPad(context: Context): Boolean {
        val dm: DisplayMetrics = context.resources.displayMetrics
        // The screen diagonal is worked out in inches. For example, 1200 px at 240 dpi is 5 in and
        // 1920 px at 240 dpi is 8 in, giving sqrt(25 + 64) ≈ 9.43, which counts as a pad.
        val x = (dm.widthPixels / dm.xdpi).toDouble().pow(2.0)
        val y = (dm.heightPixels / dm.ydpi).toDouble().pow(2.0)
        val screenInches = sqrt(x + y) // 屏幕尺寸
        if (DeviceUtils.isTablet() || screenInches >= 7.0) { // 不小于7英寸则为Pad
            return true
        }
        return false
    }
    private fun initOaid(application: Application) {
        if(oaid.isNullOrEmpty()){
            oaid=ab.a(application)
        }
    }

    /**
     * 获取OAID，上传至服务器
     * 上传本地服务
     */
    internal suspend fun Application.uploadActiveData(block: suspend (BaseUpload) -> String) {
        // Exceptions from the lookup, the block or the network call are caught and discarded. A
        // return inside this block leaves uploadActiveData itself.
        runCatching {
            this@BaseUpload.initOaid(this@uploadActiveData)
            if (oaid.isNullOrEmpty() || oaid == "00000000-0000-0000-0000-000000000000") {
                LogUtils.d("uploadActiveData: oaid为空")
                return
            }
            LogUtils.d("需要上传的数据: ${block.invoke(this@BaseUpload)}")
            // Only the first two brands can reach the upload. The first also needs a non-pad
            // device whose ID does not start with "A". The second has no further filter and goes
            // straight on.
            if(BrandUtil.isOppo()){
                if(isPad(this@uploadActiveData)){
                    LogUtils.d("uploadActiveData: 平板设备")
                    return
                }else{
                    if(oaid!!.startsWith("A")){
                        LogUtils.d("uploadActiveData: oaid以A开头")
                        return
                    }
                }
            }else if(BrandUtil.isVivo()){

            }else{
                return
            }
            // The block is called again here, and its returned string becomes the request body.
            val rawData = block.invoke(this@BaseUpload)
            val body = rawData.toRequestBody()
            val upload = uploadService.uploadVivoDataToService(body)
            LogUtils.d("上传结果: $upload")
        }
    }

    /**
     * 初始化上报服务
     */
    private fun initUploadLocalService() {
        val logging = HttpLoggingInterceptor(LoggingInterceptor())
        // BODY level logs the full request and response bodies through LoggingInterceptor.
        logging.level = HttpLoggingInterceptor.Level.BODY
        val okHttpClient = OkHttpClient.Builder()
            .readTimeout(15000, TimeUnit.MILLISECONDS)
            .connectTimeout(15000, TimeUnit.MILLISECONDS)
            .addInterceptor(logging).build()

        val retrofit = Retrofit.Builder()
            .client(
                okHttpClient
            )
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl(baseUrl)
            .build()
        uploadService = retrofit.create(UploadService::class.java)
    }
}
