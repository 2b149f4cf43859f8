package in.glg.rummy.api;

/** Receives the game server's reply to one request, read into the given reply class. */
public abstract class RummyOnResponseListener {
    private final Class<?> responseClass;

    public RummyOnResponseListener(Class<?> responseClass) {
        this.responseClass = responseClass;
    }

    public Class<?> getResponseClass() {
        return responseClass;
    }

    public abstract void onResponse(Object response);
}
