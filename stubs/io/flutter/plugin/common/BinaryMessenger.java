/* Stand-in for the Flutter embedding (io.flutter, not served here). There is no Dart VM here, so
 * messages stay Java objects instead of encoded bytes: a channel registers its handler under its
 * name and sends its outgoing calls by name. The only implementation is DartExecutor. */
package io.flutter.plugin.common;

public interface BinaryMessenger {

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    void send(String channel, MethodCall call, MethodChannel.Result callback);
}
