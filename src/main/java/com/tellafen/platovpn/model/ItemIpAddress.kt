/*
 * Declares a class with no properties or members.
 */
package com.tellafen.platovpn.model

class ItemIpAddress
