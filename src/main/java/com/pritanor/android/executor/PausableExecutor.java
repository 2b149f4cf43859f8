/*
 * A thread pool whose workers wait before each task while a paused flag is set. resume clears the
 * flag and wakes all waiting workers. A Task2 can ask for a pause after it runs, so the next task
 * waits until resume is called.
 */
package com.pritanor.android.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

// ThreadPoolExecutor that can pause before running the next task
public class PausableExecutor extends ThreadPoolExecutor {
    public PausableExecutor(int corePoolSize, int maximumPoolSize, long keepAliveTime,
        TimeUnit unit,
        BlockingQueue<Runnable> workQueue) {

        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue);
    }

    /**
     * The lock guards paused, and resumed is the condition that waiting workers block on.
     */
    private ReentrantLock lock = new ReentrantLock();
    private Condition resumed = lock.newCondition();
    private boolean paused;

    public void pause() {
        lock.lock();
        try {
            paused = true;
        } finally {
            lock.unlock();
        }
    }

    public void resume() {
        lock.lock();
        try {
            paused = false;
            resumed.signalAll();
        } finally {
            lock.unlock();
        }
    }

    /**
     * Runs on the worker after each task; any exception from shouldPause is printed and ignored.
     */
    @Override protected void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);

        if (r instanceof Task2) {
            try {
                if (((Task2) r).shouldPause()) {
                    pause();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    // Pause between tasks
    @Override protected void beforeExecute(Thread t, Runnable r) {
        // The loop checks the flag again after each wake-up. If the wait is interrupted, the flag
        // is restored on the thread and the task runs.
        super.beforeExecute(t, r);
        lock.lock();
        try {
            while (paused) resumed.await();
        } catch (InterruptedException ie) {
            t.interrupt();
        } finally {
            lock.unlock();
        }
    }

    // Task that can ask the executor to pause once it has run
    public interface Task2 extends Runnable {
        public boolean shouldPause();
    }
}
