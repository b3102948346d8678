package com.tellafen.platovpn.model

/**
 * The settings exactly as the backend sends them.
 */
class ItemSettings : HashMap<String, Any?>()
