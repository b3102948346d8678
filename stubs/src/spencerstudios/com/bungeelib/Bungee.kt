// Stand-in for the Bungee transition library, which no registry here serves: the same calls,
// played with the framework's own animations.
package spencerstudios.com.bungeelib

import android.app.Activity
import android.content.Context

object Bungee {
    @JvmStatic
    fun slideLeft(context: Context) = (context as Activity)
        .overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)

    @JvmStatic
    fun slideRight(context: Context) = (context as Activity)
        .overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right)

    @JvmStatic
    fun swipeLeft(context: Context) = slideLeft(context)
}
