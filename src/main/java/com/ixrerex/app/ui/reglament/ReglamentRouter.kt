/*
 * A single call that takes a non-null item, while the notice screens' factories accept null.
 */
package com.ixrerex.app.ui.reglament

import com.ixrerex.app.model.ReglamentItem

/**
 * A host that can show a section's maintenance notice in place of its content (BaseActivity
 * declares openReglament2; hosts may override it with their own fragment).
 */
interface ReglamentRouter {
    fun openReglament2(item: ReglamentItem)
}
