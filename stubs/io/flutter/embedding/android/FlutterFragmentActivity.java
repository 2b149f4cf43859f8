/* Stand-in for the Flutter embedding (io.flutter, not served here): only the members this app
 * calls, plus getFlutterEngine for tests. onCreate makes a FlutterEngine and calls
 * configureFlutterEngine so the subclass sets up its channels. No Flutter UI can run here: the
 * screen shows an empty view. */
package io.flutter.embedding.android;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import io.flutter.embedding.engine.FlutterEngine;

public class FlutterFragmentActivity extends FragmentActivity {

    private FlutterEngine flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new FrameLayout(this));
        flutterEngine = new FlutterEngine(this);
        configureFlutterEngine(flutterEngine);
    }

    public void configureFlutterEngine(FlutterEngine flutterEngine) {
    }

    /** Test hook: the engine made in onCreate (null before). */
    public FlutterEngine getFlutterEngine() {
        return flutterEngine;
    }
}
