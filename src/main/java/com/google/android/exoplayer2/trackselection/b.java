/*
 * Compares Format objects through one shared Comparator instance. compare casts each argument to
 * Format and returns BaseTrackSelection.access$7900 for the pair, leaving the order entirely to
 * that helper. All other overrides hand the Comparator default methods to j$.util.Comparator$_CC
 * with this as the base comparator, so built-up comparators such as thenComparingInt first apply
 * the Format order.
 */
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class b implements Comparator, j$.util.Comparator {
    public static final b a = new b();

    private b() {}

    @Override
    public final int compare(Object format1, Object format2) {
      // The sign of the result is passed through unchanged; a non-Format argument fails at the
      // cast.
      return BaseTrackSelection.access$7900((Format) format1, (Format) format2);
    }

    @Override
    public Comparator reversed() {
      return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor) {
      // Per the Comparator contract, the key extractor is only used for pairs this comparator
      // reports as equal (0).
      return Comparator$_CC.$default$thenComparing(this, keyExtractor);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor, Comparator keyComparator) {
      return Comparator$_CC.$default$thenComparing(this, keyExtractor, keyComparator);
    }

    @Override
    public Comparator thenComparing(Comparator other) {
      return Comparator$_CC.$default$thenComparing(this, other);
    }

    @Override
    public Comparator thenComparingDouble(ToDoubleFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingDouble(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingInt(ToIntFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingInt(this, keyExtractor);
    }

    @Override
    public Comparator thenComparingLong(ToLongFunction keyExtractor) {
      return Comparator$_CC.$default$thenComparingLong(this, keyExtractor);
    }
}
