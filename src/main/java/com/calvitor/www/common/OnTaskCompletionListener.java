package com.calvitor.www.common;

import org.json.JSONException;

/** Callback of an asynchronous call: its result, or the (typed) error it ended with. */
public interface OnTaskCompletionListener<T> {
    void onTaskCompleted(T result) throws JSONException;

    void onError(T error);
}
