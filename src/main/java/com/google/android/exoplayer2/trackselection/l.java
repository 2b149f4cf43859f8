/*
 * A stateless Comparator over Integer values, kept in the static field a, whose order comes from
 * DefaultTrackSelector.access$17800. compare casts both arguments and returns the helper's result
 * directly. Comparator c in this package has the same shape but calls access$18200. The other
 * overrides forward Comparator default methods to j$.util.Comparator$_CC with this as the base.
 */
package com.google.android.exoplayer2.trackselection;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class l implements Comparator, j$.util.Comparator {
    public static final l a = new l();

    private l() {}

    @Override
    public final int compare(Object rank1, Object rank2) {
      // A null argument passes the Integer cast and is handed to the helper as null.
      return DefaultTrackSelector.access$17800((Integer) rank1, (Integer) rank2);
    }

    @Override
    public Comparator reversed() {
      return Comparator$_CC.$default$reversed(this);
    }

    @Override
    public Comparator thenComparing(Function keyExtractor) {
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
