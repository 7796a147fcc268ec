/*
 * Exposes a single LiveData holding whether the device has a network. The first call to
 * getNetworkLiveData registers this object as the default-network callback. Each call also posts a
 * fresh snapshot of the current state. After that, onAvailable and onLost push updates.
 */
package cat.blackcatapp.u2.v3.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object NetworkUtils : ConnectivityManager.NetworkCallback() {
    private val networkLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private var registered = false

    fun getNetworkLiveData(context: Context): LiveData<Boolean> {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (!registered) {
            connectivityManager.registerDefaultNetworkCallback(this)
            registered = true
        }
        val currentNetwork = connectivityManager.activeNetwork
        // True when there is an active network, or when any known network reports internet
        // capability, even if it is not the default.
        var haveNetwork: Boolean = currentNetwork != null
        connectivityManager.allNetworks.forEach {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(it)
            if (networkCapabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) {
                haveNetwork = true
            }
        }
        // postValue delivers asynchronously, so observers get this snapshot after the call
        // returns.
        networkLiveData.postValue(haveNetwork)
        return networkLiveData
    }

    override fun onAvailable(network: Network) {
        networkLiveData.postValue(true)
    }

    override fun onLost(network: Network) {
        networkLiveData.postValue(false)
    }
}
