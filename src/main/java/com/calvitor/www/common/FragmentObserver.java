/*
 * Observable whose notifyObservers always sets the changed flag first, so each call reaches
 * observers.
 */
package com.calvitor.www.common;

import java.util.Observable;

public class FragmentObserver extends Observable
{
    public FragmentObserver() {
    }

    @Override
    public void notifyObservers(Object arg)
    {
        setChanged();
        super.notifyObservers(arg);
    }
}
