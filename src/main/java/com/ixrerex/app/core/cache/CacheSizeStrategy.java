/*
 * Sizing policies for memory caches: each tier constant has a strategy object whose getTier
 * returns it and whose calculateMaxSize scales the device's per-app memory class by a factor and
 * caps the result. MemoryCache.CacheFactory.create takes a strategy, so a factory can pick a cache
 * by tier, by the computed size, or both. Tiers 0 and 1 share the same numbers, as do tiers 3 and
 * 4.
 */
package com.ixrerex.app.core.cache;

import android.app.ActivityManager;
import android.content.Context;

public interface CacheSizeStrategy {

    /**
     * Tiers run 0 to 4, each one more than the previous, and a factory switching on literal
     * numbers depends on these values.
     */
    int TIER_0 = 0;

    int TIER_1 = TIER_0 + 1;

    int TIER_2 = TIER_1 + 1;

    int TIER_3 = TIER_2 +  1;

    int TIER_4 = TIER_3 + 1;

    int getTier();

    int calculateMaxSize(Context context);

    CacheSizeStrategy STRATEGY_TIER_0 = new CacheSizeStrategy() {

        private static final float MEMORY_FACTOR = .002f;

        private static final int MAX_SIZE = 150;

        @Override
        public int calculateMaxSize(Context context) {
            // getMemoryClass is the per-app heap limit in megabytes, so 256 × 0.002 × 1024 =
            // 524.288, which truncates to 524 and is capped to 150; at 64 the result 131 is
            // returned unchanged.
            int maxSize = (int) (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * MEMORY_FACTOR * 1024);
            if (maxSize >= MAX_SIZE) {
                return MAX_SIZE;
            } else {
                return maxSize;
            }
        }

        @Override
        public int getTier() {
            return TIER_0;
        }
    };

    CacheSizeStrategy STRATEGY_TIER_1 = new CacheSizeStrategy() {

        private static final float MEMORY_FACTOR = .002f;

        private static final int MAX_SIZE = 150;

        @Override
        public int calculateMaxSize(Context context) {
            // Same factor and cap as tier 0, so both tiers give equal sizes on a device.
            int maxSize = (int) (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * MEMORY_FACTOR * 1024);
            if (maxSize >= MAX_SIZE) {
                return MAX_SIZE;
            } else {
                return maxSize;
            }
        }

        @Override
        public int getTier() {
            return TIER_1;
        }
    };

    CacheSizeStrategy STRATEGY_TIER_2 = new CacheSizeStrategy() {

        private static final float MEMORY_FACTOR = .005f;

        private static final int MAX_SIZE = 500;

        @Override
        public int calculateMaxSize(Context context) {
            // At 256 MB: 256 × 0.005 × 1024 = 1310.72, which truncates to 1310 and is capped to
            // 500.
            int maxSize = (int) (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * MEMORY_FACTOR * 1024);
            if (maxSize >= MAX_SIZE) {
                return MAX_SIZE;
            } else {
                return maxSize;
            }
        }

        @Override
        public int getTier() {
            return TIER_2;
        }
    };

    CacheSizeStrategy STRATEGY_TIER_3 = new CacheSizeStrategy() {

        private static final float MEMORY_FACTOR = .0008f;

        private static final int MAX_SIZE = 80;

        @Override
        public int calculateMaxSize(Context context) {
            // At 256 MB: 256 × 0.0008 × 1024 ≈ 209.7, which truncates to 209 and is capped to 80;
            // at 64 MB it gives 52.
            int maxSize = (int) (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * MEMORY_FACTOR * 1024);
            if (maxSize >= MAX_SIZE) {
                return MAX_SIZE;
            } else {
                return maxSize;
            }
        }

        @Override
        public int getTier() {
            return TIER_3;
        }
    };


    CacheSizeStrategy STRATEGY_TIER_4 = new CacheSizeStrategy() {

        private static final float MEMORY_FACTOR = .0008f;

        private static final int MAX_SIZE = 80;

        @Override
        public int calculateMaxSize(Context context) {
            int maxSize = (int) (((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                    .getMemoryClass() * MEMORY_FACTOR * 1024);
            if (maxSize >= MAX_SIZE) {
                return MAX_SIZE;
            } else {
                return maxSize;
            }
        }

        @Override
        public int getTier() {
            return TIER_4;
        }
    };
}
