/*
 * Lists server names in a RecyclerView and turns a tap into the picker's result. setupData
 * replaces the whole list and redraws every row. onBindViewHolder gives each row its name and a
 * click listener. The listener stores that row's item through PrefsUtils.servers and then finishes
 * the activity with RESULT_OK. No result data is set, so the choice reaches the caller only
 * through prefs.
 */
package com.tellafen.platovpn.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.tellafen.platovpn.databinding.ItemServerBinding
import com.tellafen.platovpn.model.ItemServer
import com.tellafen.platovpn.utils.PrefsUtils

/**
 * A tap saves the server as the selected one and finishes the hosting screen with RESULT_OK.
 */
class AdapterServer : RecyclerView.Adapter<AdapterServer.ViewHolder>() {
    private var servers: List<ItemServer.Item> = emptyList()

    class ViewHolder(val binding: ItemServerBinding) : RecyclerView.ViewHolder(binding.root)

    fun setupData(servers: List<ItemServer.Item>) {
        this.servers = servers
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        ItemServerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val server = servers[position]
        holder.binding.name.text = server.name
        holder.binding.root.setOnClickListener {
            PrefsUtils.servers = server
            // This cast requires the row's context to be the Activity itself; a wrapped context
            // would throw ClassCastException.
            val activity = it.context as Activity
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }

    override fun getItemCount() = servers.size
}
