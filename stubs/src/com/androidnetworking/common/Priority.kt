// Stand-in for Fast Android Networking's Priority, which no registry here serves.
package com.androidnetworking.common

enum class Priority {
    HIGH
}
