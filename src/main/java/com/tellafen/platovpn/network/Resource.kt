/*
 * Pairs a request's Status with either its data or its error message.
 */
package com.tellafen.platovpn.network

data class Resource<out T>(val status: Status, val data: T?, val message: String?)
