package com.calvitor.www.flutter;

import io.flutter.embedding.android.FlutterFragmentActivity;

/**
 * The Flutter screen that home v2 opens (live-fantasy mode, leaderboard, social). Smallest version,
 * written by the home v2 helper because it blocked the build; the flutter part owns it.
 */
public class MainActivity extends FlutterFragmentActivity {
}
