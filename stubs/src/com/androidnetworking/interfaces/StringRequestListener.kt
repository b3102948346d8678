// Stand-in for Fast Android Networking's StringRequestListener, which no registry here serves.
package com.androidnetworking.interfaces

import com.androidnetworking.error.ANError

interface StringRequestListener {
    fun onResponse(response: String)

    fun onError(anError: ANError)
}
