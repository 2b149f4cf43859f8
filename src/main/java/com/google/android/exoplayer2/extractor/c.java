/*
 * A stateless singleton ExtractorsFactory that forwards both creation calls to static methods of
 * e, passing itself along in the Uri-based call.
 */
package com.google.android.exoplayer2.extractor;

import android.net.Uri;

import java.util.Map;

public final class c implements ExtractorsFactory {

  public static final c b = new c();

  private c() {
  }

  @Override
  public final Extractor[] createExtractors() {
    return e.b();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return e.a(this, uri, map);
  }
}
