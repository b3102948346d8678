// Plain stand-in for the OpenVPN library's OpenVpnApi, which no registry here serves: no tunnel
// is built; starting only reports CONNECTED.
package de.blinkt.openvpn

import android.content.Context

import de.blinkt.openvpn.core.ConnectionStatus
import de.blinkt.openvpn.core.VpnStatus

object OpenVpnApi {
    @JvmStatic
    fun startVpn(context: Context, config: String, name: String, username: String, password: String) =
        VpnStatus.updateState(context, "CONNECTED", ConnectionStatus.LEVEL_CONNECTED)
}
