/*
 * Reports whether the device has an internet-capable network and forwards connectivity changes to
 * a listener. startListening registers one system callback for networks with the internet
 * capability and keeps it in networkCallback. stopListening unregisters it and clears the field,
 * so listening can start again. isNetworkAvailable is a one-off check of the active network that
 * needs no registration.
 */
package ac.cloud.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.util.Log
import androidx.annotation.RequiresPermission

class NetworkMonitorUtil(private val context: Context) {

    private val TAG = "NetworkMonitorUtil"

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private var networkCallback: ConnectivityManager.NetworkCallback? = null

    /**
     * 网络状态回调接口
     */
    interface NetworkStateListener {
        fun onNetworkAvailable()
        fun onNetworkLost()
    }

    /**
     * 检查当前网络是否可用
     */
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkAvailable(): Boolean {
        // No active network, or capabilities that cannot be read, counts as unavailable.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /**
     * 注册网络变化回调
     */
    @SuppressLint("MissingPermission")
    fun startListening(listener: NetworkStateListener) {
        // A second call while a callback is held is ignored, so the first listener keeps getting
        // events until stopListening.
        if (networkCallback != null) {
            Log.w(TAG, "Network listener is already registered.")
            return
        }

        // 监听具备 Internet 能力的网络状态
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        val callback = object : ConnectivityManager.NetworkCallback() {
            // These callbacks run on a system thread rather than the main thread, and onAvailable
            // can fire once per matching network, so the listener may be told more than once.
            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                Log.d(TAG, "网络已连接")
                listener.onNetworkAvailable()
            }

            override fun onLost(network: Network) {
                super.onLost(network)
                Log.e(TAG, "网络已断开")
                listener.onNetworkLost()
            }
        }

        networkCallback = callback

        try {
            connectivityManager.registerNetworkCallback(request, callback)
        } catch (e: Exception) {
            Log.e(TAG, "注册网络监听失败: ${e.message}")
        }
    }

    /**
     * 注销网络监听
     */
    fun stopListening() {
        // Does nothing when no callback is held; the field is cleared in finally even if
        // unregistering throws.
        networkCallback?.let {
            try {
                connectivityManager.unregisterNetworkCallback(it)
                Log.d(TAG, "网络监听已注销")
            } catch (e: Exception) {
                Log.e(TAG, "注销网络监听失败: ${e.message}")
            } finally {
                networkCallback = null
            }
        }
    }
}
