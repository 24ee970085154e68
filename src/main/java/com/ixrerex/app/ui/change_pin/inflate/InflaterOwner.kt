/*
 * Lets a type share the inflater it builds views with. Because it is a var, an owner can be given
 * its inflater after construction.
 */
package com.ixrerex.app.ui.change_pin.inflate

import android.view.LayoutInflater

/**
 * Something that keeps the LayoutInflater its views are made with.
 */
interface InflaterOwner {
    var inflater: LayoutInflater
}
