/*
 * Runs submitted tasks one at a time, in submission order, on the single worker of a
 * PausableExecutor backed by an unbounded queue.
 */
package com.pritanor.android.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

    private BlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>();  // Infinite Queue
    private PausableExecutor executor = new PausableExecutor(1, 1, 0L, TimeUnit.MILLISECONDS, queue);

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
