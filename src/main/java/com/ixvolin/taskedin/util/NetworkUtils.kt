/*
 * Reports whether the device has an active network by sorting its transport into the private
 * ConnectivityMode, where isConnected is true for any mode but NONE. On API 23 and later it reads
 * the NetworkCapabilities of the active network. Older versions fall back to the deprecated
 * NetworkInfo type. The caller must hold ACCESS_NETWORK_STATE.
 */
package com.ixvolin.taskedin.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import androidx.annotation.RequiresPermission
import androidx.core.content.ContextCompat

object NetworkUtils {
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(context: Context): ConnectivityMode {
        // A missing system service is treated as no connection.
        val connectivityManager = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return ConnectivityMode.NONE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val network = connectivityManager.activeNetwork ?: return ConnectivityMode.NONE
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return ConnectivityMode.NONE

            // The first matching transport wins, so a network with both Wi-Fi and cellular reports
            // WIFI. Transports not listed here, such as VPN alone, give NONE. Only the transport
            // is checked, not whether the network reaches the internet.
            return when {
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> ConnectivityMode.WIFI
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> ConnectivityMode.MOBILE
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> ConnectivityMode.ETHERNET
                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> ConnectivityMode.BLUETOOTH
                else -> ConnectivityMode.NONE
            }
        } else {
            @Suppress("DEPRECATION")
            val networkInfo = connectivityManager.activeNetworkInfo ?: return ConnectivityMode.NONE
            @Suppress("DEPRECATION")
            return when (networkInfo.type) {
                ConnectivityManager.TYPE_WIFI -> ConnectivityMode.WIFI
                ConnectivityManager.TYPE_MOBILE -> ConnectivityMode.MOBILE
                ConnectivityManager.TYPE_ETHERNET -> ConnectivityMode.ETHERNET
                ConnectivityManager.TYPE_BLUETOOTH -> ConnectivityMode.BLUETOOTH
                else -> ConnectivityMode.NONE
            }
        }
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isConnected(context: Context): Boolean = getActiveNetworkInfo(context) != ConnectivityMode.NONE

    private enum class ConnectivityMode {
        NONE,
        WIFI,
        MOBILE,
        ETHERNET,
        BLUETOOTH
    }
}
