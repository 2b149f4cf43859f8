/* Stand-in for the Flutter embedding (io.flutter, not served here): only the members this app
 * calls. There is no Dart VM: the engine only carries the DartExecutor its channels talk through. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {

    private final DartExecutor dartExecutor = new DartExecutor();

    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
