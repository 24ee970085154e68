/*
 * Holds a list of hinted language strings and a boolean flag, built through the nested builder and
 * compared by value so that equal option sets can stand in for each other as a cache key. The
 * builder sorts the hint list it receives, so equality does not depend on the order in which hints
 * were supplied.
 */
package com.google.firebase.ml.vision.g;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Options for configuring the {@link com.google.firebase.ml.vision.g.c} recognizer:
 * hinted languages and document mode.
 */
public class a {
  private final List<String> a;
  private final boolean b;
  private a(@NonNull List<String> languageHints, boolean documentMode){
    Preconditions.checkNotNull(languageHints, "Provided hinted languages can not be null");
    this.a = languageHints;
    this.b = documentMode;

  }
  @NonNull public List<String> a() {
    return a;
  }
  public final boolean b() {
    return b;
  }
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }

    if (!(o instanceof a)) {
      return false;
    }

    a options = (a) o;
    // List equality is order-sensitive, so this relies on the builder's sort: hints ["fr","en"]
    // and ["en","fr"] both become ["en","fr"] and compare equal.
    return a.equals(options.a())
        && b == options.b;
  }
  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal options always produce equal hash
    // codes.
    return Objects.hashCode(a, b);
  }
  /** Builder for {@link a}. */
  public static class a_2 {
    /**
     * Defaults are an empty hint list and the flag off, which is what a() yields when no setter
     * was called.
     */
    private List<String> a = new ArrayList<>();
    private boolean b = false;
    /**
     * Creates an instance of {@link a}
     *
     * @return a new {@link a} instance
     */
    @NonNull public a a() {
      return new a(a, b);
    }
    @NonNull public a_2 b() {
      // Only turns the flag on; no builder method turns it back off.
      this.b = true;
      return this;
    }
    /**
     * Sets the hinted languages. The given list is sorted in place.
     *
     * @param languageHints the hinted languages
     */
    @NonNull
    public a_2 c(@NonNull List<String> languageHints) {
      Preconditions.checkNotNull(languageHints, "Provided hinted languages can not be null");
      this.a = languageHints;
      Collections.sort(languageHints);
      return this;
    }
  }

}
