/* Stand-in for the Flutter embedding (io.flutter, not served here): only the members this app
 * calls, plus two for tests, as there is no Dart side here: dispatch(channel, call, result) hands
 * a call to the handler the app registered on that channel, and sentCalls(channel) lists the calls
 * the app invoked on it, oldest first. */
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {

    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    private final Map<String, List<MethodCall>> sent = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    @Override
    public synchronized void send(String channel, MethodCall call, MethodChannel.Result callback) {
        sent.computeIfAbsent(channel, k -> new ArrayList<>()).add(call);
    }

    /** Test hook: delivers call on channel; false when no handler is registered there. */
    public boolean dispatch(String channel, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) return false;
        handler.onMethodCall(call, result);
        return true;
    }

    /** Test hook: the calls the app invoked on channel. */
    public synchronized List<MethodCall> sentCalls(String channel) {
        List<MethodCall> calls = sent.get(channel);
        return calls == null ? new ArrayList<>() : new ArrayList<>(calls);
    }
}
