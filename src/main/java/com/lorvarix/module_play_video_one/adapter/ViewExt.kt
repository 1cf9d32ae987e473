/*
 * Visibility shortcuts plus a click listener that drops clicks arriving too soon after the last
 * accepted one.
 */
package com.lorvarix.module_play_video_one.adapter

import android.view.View

import com.blankj.utilcode.util.LogUtils

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

private val TIME_INTERVER = 300
/**
 * One timestamp is shared by every view using setOnFastClickListener, so a click on one view also
 * blocks clicks on others; with 300 ms, a click accepted at 1000 means any click up to 1300 is
 * skipped.
 */
private var lasTime = 0L
fun View.setOnFastClickListener(timeInterver: Int = TIME_INTERVER, onClick: (View) -> Unit) {
    this.setOnClickListener {
        val now = System.currentTimeMillis()
        val gap = now - lasTime
        val skip = gap <= timeInterver
        if (skip) {
            LogUtils.d("是否跳过点击：" + skip + "---快速点击时间差：" + gap + "---点击时间间隔：" + timeInterver)
            return@setOnClickListener
        }
        lasTime = now
        onClick(this)
    }
}
