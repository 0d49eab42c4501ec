package com.dallenia.safepath.homebase.retrofit

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest

import java.net.InetAddress
import java.net.Socket
import java.net.SocketException

import javax.net.SocketFactory

/**
 * SocketFactory that binds on the Wifi network.
 */
internal class NetworkSocketFactory(
    context: Context
) : SocketFactory() {

    // Set by the registered network callback
    @JvmField
    var network: Network? = null

    /**
     * Registration happens in the constructor; until the callback fires, network stays null and
     * every createSocket throws.
     */
    init {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val wifiRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()
        // Only Wi-Fi transports are requested, so sockets go over Wi-Fi even when cellular is the
        // default route.
        // The callback is never unregistered, so it lives as long as the system keeps it.
        connectivityManager.registerNetworkCallback(wifiRequest, object : ConnectivityManager.NetworkCallback() {

            override fun onAvailable(network: Network) {
                super.onAvailable(network)
                this@NetworkSocketFactory.network = network
            }

            // onLost clears the network when the current one drops; onUnavailable clears it too.
            override fun onLost(network: Network) {
                super.onLost(network)
                if (this@NetworkSocketFactory.network == network) {
                    this@NetworkSocketFactory.network = null
                }
            }

            override fun onUnavailable() {
                super.onUnavailable()
                this@NetworkSocketFactory.network = null
            }
        })
    }

    /**
     * A SocketException is thrown rather than falling back to the default network, which keeps
     * traffic off other transports.
     */
    override fun createSocket(): Socket {
        return network?.socketFactory?.createSocket() ?: throw SocketException("Unable to create socket")
    }

    override fun createSocket(host: String, port: Int): Socket {
        return network?.socketFactory?.createSocket(host, port) ?: throw SocketException("Unable to create socket host=$host port=$port")
    }

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket {
        return network?.socketFactory?.createSocket(host, port, localHost, localPort)
        ?: throw SocketException("Unable to create socket host=$host, port=$port localHost=$localHost localPort=$localPort")
    }

    override fun createSocket(host: InetAddress, port: Int): Socket {
        return network?.socketFactory?.createSocket(host, port) ?: throw SocketException("Unable to create socket host=$host port=$port")
    }

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket {
        return network?.socketFactory?.createSocket(address, port, localAddress, localPort)
            ?: throw SocketException("Unable to create socket address=$address port=$port localAddress=$localAddress localPort=$localPort")
    }
}
