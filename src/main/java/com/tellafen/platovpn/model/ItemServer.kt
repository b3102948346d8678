package com.tellafen.platovpn.model

/**
 * A list of servers as the backend sends it; flag is an image URL.
 */
class ItemServer : ArrayList<ItemServer.Item>() {

    data class Item(
        val name: String,
        val flag: String,
        val config: String,
        val username: String,
        val password: String
    )
}
