/*
 * Base fragment typed by a task result. It calls the updateToolbar hook on view creation and on
 * every resume. The listener callbacks and navigation hooks are empty defaults for subclasses to
 * override.
 */
package com.calvitor.www.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment<T> extends androidx.fragment.app.Fragment implements OnTaskCompletionListener<T> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        updateToolbar();
        return super.onCreateView(inflater, container, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        updateToolbar();
    }

    @Override
    public void onError(T error) {

    }

    @Override
    public void onTaskCompleted(T object) {

    }

    public void updateToolbar(){

    }

    public void doTask(){}

    public void moveToKyc(){

    }
    public void moveToWallet(){

    }
}
