package com.tellafen.platovpn.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData

import kotlinx.coroutines.Dispatchers

/**
 * Each call starts when its LiveData is first observed: LOADING, then SUCCESS with the answer or
 * ERROR with the failure's message.
 */
class MainViewModel : ViewModel() {
    private val apiServices = RetrofitBuilder.apiService

    val ads = load { apiServices.getAds() }

    val settings = load { apiServices.getSettings() }

    val serverFree = load { apiServices.getServerFree() }

    val serverPremium = load { apiServices.getServerPremium() }

    private fun <T> load(call: suspend () -> T): LiveData<Resource<T>> = liveData(Dispatchers.IO) {
        emit(Resource(Status.LOADING, null, null))
        try {
            emit(Resource(Status.SUCCESS, call(), null))
        } catch (e: Exception) {
            emit(Resource(Status.ERROR, null, e.message ?: "Error Occurred!"))
        }
    }
}
