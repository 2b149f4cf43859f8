/*
 * Orders BaseUrl values through one shared, stateless Comparator instance. compare casts both
 * objects to BaseUrl and returns the result of the static BaseUrlExclusionList.d, so any change to
 * the ordering belongs in that method. Each remaining override forwards a Comparator default
 * method to j$.util.Comparator$_CC with this as the first argument, so chained or reversed
 * comparators keep calling d first.
 */
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.source.dash.manifest.BaseUrl;

import j$.util.Comparator$_CC;
import j$.util.function.Function;
import j$.util.function.ToDoubleFunction;
import j$.util.function.ToIntFunction;
import j$.util.function.ToLongFunction;

import java.util.Comparator;

public final class a implements Comparator, j$.util.Comparator {
    public static final a a = new a();

    /**
     * The private constructor leaves the static field a as the way to obtain this comparator.
     */
    private a() {}

    @Override
    public final int compare(Object baseUrl1, Object baseUrl2) {
      // Both casts happen before d is called, so a value of another type fails with
      // ClassCastException; the sign of d's result is used as is.
      return BaseUrlExclusionList.d((BaseUrl) baseUrl1, (BaseUrl) baseUrl2);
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
