/*
 * Holds the rows in list and has the subclass's setVariable fill each inflated binding. When a
 * load-more listener is set, binding the last row asks it for the next page; the loading and end
 * flags hold back further asks until loadComplete or loadEnd. clear() re-arms paging.
 */
package com.dravevel.baselib.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over one item layout; setVariable binds each row. With a load-more listener, showing
 * the last row asks for the next page until loadEnd() says there is none; loadComplete() ends a load.
 */
abstract class RecyclerViewAdapter<B : ViewDataBinding, T>(private val layoutId: Int) :
        RecyclerView.Adapter<RecyclerViewAdapter.BindingHolder<B>>() {
    val list = ArrayList<T>()
    private var loadMoreListener: (() -> Unit)? = null
    private var loading = false
    private var end = false

    abstract fun setVariable(mBinding: B, position: Int, item: T)

    /**
     * Appending does not notify the RecyclerView, so the caller must notify it afterwards.
     */
    fun add(items: List<T>) {
        list.addAll(items)
    }

    fun clear() {
        list.clear()
        loading = false
        end = false
        notifyDataSetChanged()
    }

    fun setOnLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    fun loadComplete() {
        loading = false
    }

    fun loadEnd() {
        loading = false
        end = true
    }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder<B> =
            BindingHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layoutId, parent, false))

    override fun onBindViewHolder(holder: BindingHolder<B>, position: Int) {
        setVariable(holder.binding, position, list[position])
        holder.binding.executePendingBindings()
        val listener = loadMoreListener
        // Example: with 10 rows, binding position 9 with no load running and no end asks once;
        // loading stays true until loadComplete, so rebinding row 9 does not ask again.
        if (position == list.size - 1 && listener != null && !loading && !end) {
            loading = true
            // Posted to the row so the listener runs after the current bind rather than inside it.
            holder.itemView.post { listener() }
        }
    }

    class BindingHolder<B : ViewDataBinding>(val binding: B) : RecyclerView.ViewHolder(binding.root)
}
