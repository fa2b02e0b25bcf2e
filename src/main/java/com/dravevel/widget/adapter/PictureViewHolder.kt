/*
 * Holder for one image tile, built from LayoutImgBinding.
 */
package com.dravevel.widget.adapter

import dravevel.com.widget.databinding.LayoutImgBinding

class PictureViewHolder(viewDataBinding: LayoutImgBinding) : ViewHolder(viewDataBinding)
