/*
 * Base holder that keeps the binding, so onBindViewHolder can cast mBinding to the layout it
 * expects.
 */
package com.dravevel.widget.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

open class ViewHolder(binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root) {
    val mBinding = binding
}
