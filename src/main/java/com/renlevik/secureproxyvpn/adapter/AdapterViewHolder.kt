/*
 * A plain RecyclerView holder that only wraps one item view.
 */
package com.renlevik.secureproxyvpn.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class AdapterViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView)
