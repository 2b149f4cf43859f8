/* Stand-in for the Flutter embedding (io.flutter, not served here): only the members this app
 * calls, plus the constructor a test uses to build a call from the Dart side. */
package io.flutter.plugin.common;

public final class MethodCall {

    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        if (method == null) throw new NullPointerException("method");
        this.method = method;
        this.arguments = arguments;
    }

    @SuppressWarnings("unchecked")
    public <T> T arguments() {
        return (T) arguments;
    }
}
