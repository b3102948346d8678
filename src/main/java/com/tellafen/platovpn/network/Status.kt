/*
 * LOADING comes first, then SUCCESS or ERROR once the call ends.
 */
package com.tellafen.platovpn.network

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
