// Stand-in for Fast Android Networking's ANError, which no registry here serves.
package com.androidnetworking.error

class ANError(message: String) : Exception(message)
