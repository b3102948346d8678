/*
 * Robolectric tests of the Server picker. With the two test servers saved, the free list shows
 * both rows, and tapping the second saves it as selected and finishes with RESULT_OK. Back
 * finishes the screen with a slide-in-from-left transition.
 */
package com.tellafen.platovpn

import android.app.Activity
import android.os.Looper

import com.tellafen.platovpn.activity.Server
import com.tellafen.platovpn.databinding.ItemServerBinding
import com.tellafen.platovpn.utils.PrefsUtils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ServerTest : BackendTest() {

    @Test
    fun tappingServerSavesItAndReturnsOk() {
        saveFreeServers()
        val server = launch(Server::class.java)
        // Runs pending main-thread work so the RecyclerView lays out its rows before they are
        // counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = server.binding.recyclerViewFree
        assertEquals(2, list.childCount)
        val row = ItemServerBinding.bind(list.getChildAt(1))
        assertEquals("Red", row.name.text)
        row.root.performClick()
        assertEquals("Red", PrefsUtils.servers.name)
        assertEquals(Activity.RESULT_OK, shadowOf(server).resultCode)
        assertTrue(server.isFinishing)
    }

    @Test
    fun backClosesWithSlideRight() {
        val server = launch(Server::class.java)
        server.onBackPressed()
        assertTrue(server.isFinishing)
        assertEquals(android.R.anim.slide_in_left, shadowOf(server).pendingTransitionEnterAnimationResourceId)
    }
}
