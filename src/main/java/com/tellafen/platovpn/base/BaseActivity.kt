package com.tellafen.platovpn.base

import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding

import com.tellafen.platovpn.network.MainViewModel

import java.lang.reflect.ParameterizedType

/**
 * Inflates the binding named by the subclass's type argument VB through its static
 * inflate(LayoutInflater) and sets its root as the content view.
 */
abstract class BaseActivity<VB : ViewBinding> : ComponentActivity() {
    lateinit var binding: VB

    val viewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val type = javaClass.genericSuperclass as ParameterizedType
        val bindingClass = type.actualTypeArguments[0] as Class<*>
        @Suppress("UNCHECKED_CAST")
        binding = bindingClass.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as VB
        setContentView(binding.root)
    }
}
