package com.calvitor.www.common;

/** Receives the state (region) the device is in, as LocationHelper found it. */
public interface LocationListener {
    void onLocation(String state);
}
