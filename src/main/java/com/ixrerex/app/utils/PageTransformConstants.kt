/*
 * Declares two private float constants, visible only inside this file.
 */
package com.ixrerex.app.utils

private const val MIN_SCALE = 0.85F
private const val MIN_ALPHA = 0.5F
