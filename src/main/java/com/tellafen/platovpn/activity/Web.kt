/*
 * Opens a URL in a full-screen WebView: open() puts the URL into an Intent for Web, and onCreate
 * reads it back and loads it. Setting a plain WebViewClient makes followed links load inside this
 * WebView instead of an external browser.
 */
package com.tellafen.platovpn.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.ComponentActivity

import com.tellafen.platovpn.R

/**
 * The in-app browser: loads the given URL inside its WebView.
 */
class Web : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web)
        val webView = findViewById<WebView>(R.id.webView) as WebView
        webView.webViewClient = WebViewClient()
        // The url extra must be present, so starting Web by any route other than open() without it
        // throws NullPointerException here.
        webView.loadUrl(intent.getStringExtra(URL)!!)
    }

    companion object {
        private const val URL = "url"

        fun open(context: Context, url: String) {
            context.startActivity(Intent(context, Web::class.java).putExtra(URL, url))
        }
    }
}
