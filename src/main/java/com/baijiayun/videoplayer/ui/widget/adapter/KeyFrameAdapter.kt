/*
 * Shows a list of key frames (thumbnail, time and description) and highlights the one that covers
 * the current playback second. setData builds a map from each frame's time in seconds to its index
 * and picks the first highlight. Later calls to update pass new offsets, recompute the highlighted
 * index from that map, refresh the old and new rows, and scroll to the new row when bindRecycler
 * has supplied a RecyclerView. Each bound row also folds a long description into a form the user
 * can tap to expand. Every item is cast to KeyFrameModel.KeyFrameInfo, so other item types fail
 * the cast.
 */
package com.baijiayun.videoplayer.ui.widget.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.baijiayun.bjyutils.drawable.DrawableBuilder
import com.baijiayun.bjyutils.drawable.StateListDrawableBuilder
import com.baijiayun.bjyutils.kt.getDp
import com.baijiayun.glide.Glide
import com.baijiayun.glide.load.resource.bitmap.RoundedCorners
import com.baijiayun.glide.request.RequestOptions
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameBean
import com.baijiayun.videoplayer.bean.keyframe.KeyFrameModel
import com.baijiayun.videoplayer.ui.R
import com.baijiayun.videoplayer.ui.databinding.BjyPbPlayerItemKeyFrameBinding

class KeyFrameAdapter(
    private val context: Context, private var currentOffset: Int,
    private val onItemClick: ((info: KeyFrameModel.KeyFrameInfo) -> Unit)? = null
) : BaseAdapter<KeyFrameAdapter.KeyFrameViewHolder>() {
    private var recycler: RecyclerView? = null
    /**
     * Maps seconds to list index in insertion (list) order; when two frames share a second, the
     * key keeps its first slot but takes the later index.
     */
    private val map = LinkedHashMap<Int, Int>()
    /**
     * Index of the highlighted row; -1 means no row is highlighted.
     */
    private var lastPosition = -1
    private var firstLineCount = 6

    override fun setData(data: MutableList<out KeyFrameBean>?) {
        this.list = data
        // The map must be rebuilt before notifying, so that binding sees the right lastPosition.
        convertOffset2PositionMap()
        notifyDataSetChanged()
    }

    private fun convertOffset2PositionMap() {
        map.clear()
        for (i in 0 until list.size) {
            val frame = list[i] as KeyFrameModel.KeyFrameInfo
            val secTime = timeToSecond(frame.timeOffset)
            map[secTime] = i
            // lastPosition ends as the last index whose time is at or before currentOffset; for
            // example, times 0, 30 and 60 with an offset of 45 give index 1.
            if (secTime <= currentOffset) {
                lastPosition = i
            }
        }
    }

    private fun timeToSecond(timeFormat: String): Int {
        // Expects "H:M:S", so "01:02:03" gives 3600 + 120 + 3 = 3723; fewer than three parts, or
        // parts that are not digits, throw.
        val times = timeFormat.split(":")
        return times[0].toInt() * 3600 + times[1].toInt() * 60 + times[2].toInt()
    }

    private fun findRangePosition(): Int {
        var index = -1
        // The loop stops at the first time past the offset, so the result is the last frame at or
        // before the offset only when the list is sorted by time.
        for (time in map.keys) {
            if (time > currentOffset) {
                break
            }
            index = map[time]!!
        }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KeyFrameViewHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.bjy_pb_player_item_key_frame, parent, false)
        return KeyFrameViewHolder(BjyPbPlayerItemKeyFrameBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: KeyFrameViewHolder, position: Int) {
        val data = list[position] as KeyFrameModel.KeyFrameInfo
        val binding = holder.binding
        binding.root.isSelected = lastPosition == position
        binding.keyframeTimeTv.text = data.timeOffset
        binding.keyFrameNameTv.text = data.description
        // Clears any handler left over from the item this recycled holder showed before.
        binding.keyFrameNameTv.setOnClickListener(null)
        binding.keyFrameNameTv.isClickable = false
        // 描述超过两行时折叠显示，点击名称展开/收起
        binding.keyFrameNameTv.post {
            val layout = binding.keyFrameNameTv.layout
            if (layout != null) {
                if (layout.lineCount > 2) {
                    var firstLineCount =
                        layout.getLineEnd(0) - layout.getLineStart(0)
                    if (firstLineCount > data.description!!.length) {
                        firstLineCount = data.description!!.length
                    }
                    // Keeps about two first-line widths minus one character; a 10-character first
                    // line on a 40-character text keeps 19 characters.
                    val collapsedEnd = minOf(firstLineCount * 2 - 1, data.description!!.length)
                    binding.keyFrameNameTv.text =
                        data.description!!.substring(0, collapsedEnd)
                    binding.openName.visibility = View.VISIBLE
                    binding.openName.rotation = -90f
                    binding.openName.isSelected = false
                    binding.keyFrameNameTv.setOnClickListener {
                        if (binding.openName.isSelected) {
                            binding.keyFrameNameTv.text =
                                data.description!!.substring(0, collapsedEnd)
                            binding.openName.rotation = -90f
                            binding.openName.isSelected = false
                        } else {
                            binding.keyFrameNameTv.text =
                                data.description!!.substring(0, data.description!!.length)
                            binding.openName.rotation = 90f
                            binding.openName.isSelected = true
                        }
                    }
                } else {
                    binding.openName.visibility = View.GONE
                }
            }
        }
        Glide.with(context).load(data.imageUrl)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(getDp(4)))).into(binding.keyFrameImageIv)
        binding.root.setOnClickListener {
            onItemClick?.invoke(data)
        }
    }

    override fun update(offset: Int) {
        currentOffset = offset
        val position = findRangePosition()
        // Only a change of highlighted frame rebinds both rows and scrolls, which keeps the
        // highlight in view.
        if (position != lastPosition) {
            val oldPosition = lastPosition
            lastPosition = position
            notifyItemChanged(oldPosition)
            notifyItemChanged(lastPosition)
            if(recycler?.layoutManager != null){
                recycler?.layoutManager?.scrollToPosition(lastPosition)
            }
        }
    }

    fun bindRecycler(recyclerView: RecyclerView) {
        this.recycler = recyclerView
    }

    class KeyFrameViewHolder(val binding: BjyPbPlayerItemKeyFrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            // The selected drawable shows whenever onBindViewHolder sets root.isSelected for the
            // highlighted row.
            binding.root.background = StateListDrawableBuilder()
                .normal(
                    DrawableBuilder().solidColor(Color.parseColor("#1AC7D0E6"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .selected(
                    DrawableBuilder().solidColor(Color.parseColor("#FF1E5EFF"))
                        .cornerRadius(getDp(4))
                        .build()
                )
                .build()
        }
    }
}
