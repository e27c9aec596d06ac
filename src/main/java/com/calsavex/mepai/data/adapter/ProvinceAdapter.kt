/*
 * Shows a fixed list of Classify entries in a RecyclerView, one TextView row per entry, and
 * reports taps by position. onCreateViewHolder inflates item_province rows, and onBindViewHolder
 * fills each row's text. It also attaches a click handler that passes the position to the optional
 * listener and then records the click with the Sensors Data tracking helper.
 */
package com.calsavex.mepai.data.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calsavex.mepai.R
import com.calsavex.mepai.data.idphoto.Classify
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class ProvinceAdapter(private val provinces: List<Classify>) :
    RecyclerView.Adapter<ProvinceAdapter.ProvinceViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_province, parent, false)
        return ProvinceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        // Row text joins title and processing with a single space between them.
        holder.provinceText.text = (provinces[position].title + " " + provinces[position].processing)
        holder.provinceText.setOnClickListener {
            // The position used is the one captured when the row was bound; with no listener set,
            // the tap is only passed to the tracker.
            onItemClickListener?.onItemClick(position)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun getItemCount(): Int = provinces.size

    inner class ProvinceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val provinceText: TextView = itemView.findViewById(R.id.province_text)
    }
}
