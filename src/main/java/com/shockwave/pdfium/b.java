/*
 * Plain data holders. The outer class keeps a long, a ParcelFileDescriptor and a map from int keys
 * to long values, and a(int) reports whether a key is present. Nested class a forms a tree through
 * its own child list, and d() is true when it has children.
 */
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class b {
    long a;
    final Map<Integer, Long> c = new androidx.collection.ArrayMap<>();
    ParcelFileDescriptor b;

    b() {
    }

    public boolean a(int i) {
        return this.c.containsKey(i);
    }

    public static class a {
        String b;
        long c;
        long d;
        private List<a> a = new ArrayList<>();

        public List<a> a() {
            return this.a;
        }

        public long b() {
            return this.c;
        }

        public String c() {
            return this.b;
        }

        public boolean d() {
            return !this.a.isEmpty();
        }
    }

    public static class b_2 {
        String a;
        String b;
        String c;
        String d;
        String e;
        String f;
        String g;
        String h;

        /**
         * Getter names do not match field names: a() returns field b and h() returns field a, and
         * the rest are mixed too, so check the mapping before editing.
         */
        public String a() {
            return b;
        }

        public String b() {
            return g;
        }

        public String c() {
            return e;
        }

        public String d() {
            return d;
        }

        public String e() {
            return h;
        }

        public String f() {
            return f;
        }

        public String g() {
            return c;
        }

        public String h() {
            return a;
        }
    }
}
