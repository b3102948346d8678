// Plain stand-in for the OpenVPN library's state classes, which no registry here serves: each
// state change is told to the listeners and sent as the "connectionState" local broadcast.
package de.blinkt.openvpn.core

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

enum class ConnectionStatus {
    LEVEL_CONNECTED,
    LEVEL_NOTCONNECTED
}

object VpnStatus {
    interface StateListener {
        fun updateState(
            state: String, logmessage: String, localizedResId: Int,
            level: ConnectionStatus, intent: Intent
        )

        fun setConnectedVPN(uuid: String?)
    }

    private val listeners = mutableListOf<StateListener>()
    private var level = ConnectionStatus.LEVEL_NOTCONNECTED
    internal var context: Context? = null

    @JvmStatic
    fun isVPNActive() = level == ConnectionStatus.LEVEL_CONNECTED

    @JvmStatic
    fun addStateListener(listener: StateListener) {
        listeners += listener
    }

    @JvmStatic
    fun removeStateListener(listener: StateListener) {
        listeners -= listener
    }

    fun updateState(context: Context, state: String, level: ConnectionStatus) {
        this.context = context.applicationContext
        this.level = level
        val intent = Intent("connectionState").putExtra("state", state)
        listeners.toList().forEach { it.updateState(state, state, 0, level, intent) }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }
}

object OpenVPNThread {
    /** Reports DISCONNECTED; before any start there is nothing to stop. */
    @JvmStatic
    fun stop() {
        VpnStatus.context?.let {
            VpnStatus.updateState(it, "DISCONNECTED", ConnectionStatus.LEVEL_NOTCONNECTED)
        }
    }
}
