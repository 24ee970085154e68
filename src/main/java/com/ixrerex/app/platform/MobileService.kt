/*
 * Plain constants with no data, in the order GMS, then HMS.
 */
package com.ixrerex.app.platform

/**
 * The mobile services a device offers for maps, location and push: Google Play services or
 * Huawei Mobile Services.
 */
enum class MobileService {
    GMS,
    HMS
}
