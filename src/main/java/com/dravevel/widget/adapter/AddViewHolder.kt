/*
 * Holder for the trailing add tile, built from LayoutAddPictureBinding.
 */
package com.dravevel.widget.adapter

import dravevel.com.widget.databinding.LayoutAddPictureBinding

class AddViewHolder(viewDataBinding: LayoutAddPictureBinding) : ViewHolder(viewDataBinding)
