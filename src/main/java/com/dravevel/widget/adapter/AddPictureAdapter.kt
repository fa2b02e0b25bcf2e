/*
 * Shows a list of image paths followed by one trailing add tile, and lets the user preview or
 * remove each image. getItemCount reports the images plus that tile, and getItemViewType puts the
 * tile at index data.size. Tapping the tile only calls the listener from setAddPictureListener;
 * the caller then hands the chosen paths back through add(). Each image tile is loaded with Glide,
 * removes its entry when the cancel icon is tapped, and opens ImagePreview on the whole list when
 * tapped.
 */
package com.dravevel.widget.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import cc.shinichi.library.ImagePreview
import com.bumptech.glide.Glide
import dravevel.com.widget.R
import dravevel.com.widget.databinding.LayoutAddPictureBinding
import dravevel.com.widget.databinding.LayoutImgBinding

/**
 * 上传图片适配器
 */
class AddPictureAdapter(private val max: Int) : RecyclerView.Adapter<ViewHolder>() {
    private val TYPE_IMG = 1
    private var TYPE_ADD = 0
    /**
     * The single extra item counted after the images; getItemViewType assumes this one slot sits
     * at position data.size.
     */
    private var addTileCount = 1
    private lateinit var context: Context
    val data = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Kept for the preview click in onBindViewHolder, so a holder must be created before any
        // tile can open a preview.
        context = parent.context
        if (viewType == TYPE_IMG) {
            val binding = DataBindingUtil.inflate<LayoutImgBinding>(LayoutInflater.from(parent.context), R.layout.layout_img, parent, false)
            return PictureViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<LayoutAddPictureBinding>(LayoutInflater.from(parent.context), R.layout.layout_add_picture, parent, false)
            return AddViewHolder(binding)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 images, getItemCount is 4: positions 0 to 2 are images and position 3 is the add
        // tile.
        return if (position == data.size) {
            TYPE_ADD
        } else {
            TYPE_IMG
        }
    }

    override fun getItemCount(): Int {
        return data.size + addTileCount

    }

    private var addListener: (() -> Unit)? = null
    /**
     * 添加图片的监听
     */
    fun setAddPictureListener(listener: () -> Unit) {
        addListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            // 点击添加图片
            holder.itemView.setOnClickListener {
                addListener?.invoke()
            }
            // The add tile's position equals data.size, so with max 9 and 9 images it sits at
            // position 9, and 9 >= 9 hides it; its slot is still counted.
            if (position >= max) {
                holder.itemView.visibility = View.GONE
            } else {
                holder.itemView.visibility = View.VISIBLE
            }
        }
        if (holder is PictureViewHolder) {
            val mBinding = holder.mBinding as LayoutImgBinding
            // Each entry of data goes to Glide unchanged as the load source.
            Glide.with(mBinding.mImgIv).load(data[position]).into(mBinding.mImgIv)
            mBinding.mCancelIv.setOnClickListener {
                data.removeAt(position)
                // A full refresh rebinds every tile, so the add tile becomes visible again once
                // the count drops below max.
                notifyDataSetChanged()
            }
            holder.itemView.setOnClickListener {
                // Opens the whole list at the tapped index, with the download button turned off.
                ImagePreview
                        .getInstance()
                        .setContext(context)
                        .setImageList(data)
                        .setIndex(position)
                        .setShowDownButton(false)
                        .start();
            }
        }
    }

    /**
     * 图片数据分发
     */
    fun add(data: List<String>) {
        // Nothing here limits data to max; max only decides whether the add tile is visible.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * 分发单个数据
     */
    fun add(item: String) {
        data.add(item)
        notifyDataSetChanged()
    }
}
