/*
 * Holds three app-wide BehaviorSubjects; each new subscriber first receives the latest value
 * emitted and then later ones, so a screen that subscribes late still sees the last swap, time or
 * title update.
 */
package com.calvitor.www.common;

import io.reactivex.subjects.BehaviorSubject;

public class RxBus {

    private static final BehaviorSubject<String> behaviorSubject = BehaviorSubject.create();
    private static final BehaviorSubject<String> timerSubject = BehaviorSubject.create();
    private static final BehaviorSubject<String[]> titleSubject = BehaviorSubject.create();

    public static BehaviorSubject<String> getSwapUpdate() { return behaviorSubject;}

    public static BehaviorSubject<String> getTimeUpdate() {
        return timerSubject;
    }

    public static BehaviorSubject<String[]> getTitleSubject() {
        return titleSubject;
    }
}
