/*
 * As a fun interface, it can be given as a lambda.
 */
package com.zaltabex.libbasecoreui.listener

/**
 * A tap on a list row: its position and its data.
 */
fun interface OnListClickListener<T> {
    fun itemClick(position: Int, data: T)
}
