/*
 * Buffers one group's tracking events and sends them in batches through the host, doing all queue
 * work on a private handler thread. addEvent posts each event to that thread, where a new event is
 * filtered by the host, turned into a persistent copy, stored in the cache, and queued after the
 * oldest entries are trimmed; if the flush policy agrees, the dispatcher's handler gets message 0.
 * tryFlush sets state to 1 and posts a FlushTask, which asks the host to select and send a batch.
 * The send callbacks post message 2 on success or 3 on end, and both paths reset state to 0 and
 * notify the dispatcher.
 */
package io.evdezo.ujmtracker.event;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import io.evdezo.core.logger.HSLLogger;

import java.util.ArrayList;

public class EventGroup
{
    private GroupProvider host;
    private ArrayList<TrackEvent> queue;
    private ArrayList<TrackEvent> batch = null;
    private Handler handler;
    private long lastFlushTime;
    /**
     * 0 means idle; 1 is set by tryFlush and lasts until message 2 or 3 resets it, so a forced
     * flush cannot start while a batch is in flight.
     */
    private int state;

    public EventGroup(GroupProvider host)
    {
        this.host = host;

        queue = new ArrayList<TrackEvent>();
        state = 0;

        // Every change to queue and batch runs on this single thread, so they are kept in order
        // without locks.
        HandlerThread hThread = new HandlerThread("GroupHandler");
        hThread.setPriority(3);
        hThread.start();

        handler = new Handler(hThread.getLooper()) {
            public void handleMessage(Message msg) {
                try {
                    switch (msg.what) {
                        // On success the sent events leave the queue, and cached ones also leave
                        // the cache so they are not sent again; the dispatcher then gets message
                        // 1.
                        case 2:    //batch was sent successfully
                            if (batch != null) {
                                for (int i = 0; i < batch.size(); i++) {
                                    TrackEvent ev = batch.get(i);
                                    queue.remove(ev);
                                    if (ev.getCacheState() == TrackEvent.CacheState.CSTATE_CACHED) {
                                        try {
                                            Tracker.getInstance().getCache().removeEvent(ev.getId());
                                        }catch (Throwable error){
                                            HSLLogger.printStackTrace(error);
                                        }
                                    }
                                }

                                state = 0;
                                batch.clear();
                            }
                            Tracker.getInstance().getDispatcher().getHandler().sendEmptyMessage(1);
                            break;
                        // Reached when the batch is empty, the send ends, or sendBatch throws; the
                        // events stay queued for a later flush and the dispatcher gets message -1.
                        case 3:
                            //clear the batch
                            state = 0;
                            if (batch != null) {
                                batch.clear();
                            }
                            Tracker.getInstance().getDispatcher().getHandler().sendEmptyMessage(-1);
                            break;
                    }
                }catch (Throwable err) {
                    HSLLogger.printStackTrace(err);
                }
            }
        };
    }

    /**
     * Returns false on any cache error, and addEvent then drops the event instead of queueing it.
     */
    private boolean uploadEvent(TrackEvent ev) {
        try {
            Tracker.getInstance().getCache().storeEvent(ev.getId()
                    , host.getGroupId()
                    , host.resolveName(ev.getName())
                    , ev.getProperties()
                    , ev.getTime()
                    , ev.getMeta());

            return true;
        } catch (Throwable er) {
            HSLLogger.printStackTrace(er);
        }

        return false;
    }

    private void flushQueue(boolean force) {
        batch = host.selectBatch(queue, force);

        // An empty selection still posts message 3; without it, state would stay 1 and every
        // forced tryFlush would be refused.
        if (batch.size() == 0){
            handler.sendEmptyMessage(3);
        }else {
            lastFlushTime = System.currentTimeMillis();

            SendSuccessCallback scb = new SendSuccessCallback() {
                @Override
                public void onSuccess(String requestId) {
                    try {
                        handler.sendEmptyMessage(2);
                    }catch (Throwable er){
                        HSLLogger.printStackTrace(er);
                    }
                }
            };

            SendEndCallback secb = new SendEndCallback() {
                @Override
                public void onEnd() {
                    try {
                        handler.sendEmptyMessage(3);
                    }catch (Throwable er){
                        HSLLogger.printStackTrace(er);
                    }
                }
            };

            // If sendBatch throws, message 3 frees state so later flushes can start.
            try {
                //send the events
                host.sendBatch(batch, scb, secb);
            } catch (Throwable er) {
                HSLLogger.printStackTrace(er);
                handler.sendEmptyMessage(3);
            }
        }
    }

    private void trimQueue() {
        //check max size of queue before adding
        if (getQueueSize() > host.getMaxQueueSize()) {
            //remove some events from queue
            int trimCount = host.getTrimCount();
            // Clamps the trim to the overflow; with a max of 100, 101 queued and a trim count of
            // 200, only 1 event is removed.
            if(trimCount > getQueueSize()){
                trimCount  = getQueueSize() - host.getMaxQueueSize();
            }

            for (int i = 0; i < trimCount; i++) {
                // Removal starts from index 0, so the oldest events go first.
                TrackEvent ev = queue.remove(0);
                if (ev.getCacheState() == TrackEvent.CacheState.CSTATE_CACHED) {
                    try {
                        Tracker.getInstance().getCache().removeEvent(ev.getId());
                    }catch (Throwable er){
                        HSLLogger.printStackTrace(er);
                    }
                }
            }
        }
    }

    GroupProvider getHost() {
        return host;
    }

    synchronized boolean tryFlush(final boolean force) {
        // A forced flush needs only the idle state, while an unforced one is left to the host's
        // flush policy.
        boolean reqStatus = force ? getState() == 0 : host.getFlushPolicy().shouldFlush(EventGroup.this);
        if (reqStatus) {
            state = 1;
            handler.post(new FlushTask(force));
            return true;
        }

        return false;
    }

    int getState() {
        return state;
    }

    public void addEvent(final TrackEvent event) {
        if(event == null){
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    // Events already cached skip the filter, the copy and the store, and go
                    // straight into the queue.
                    if(event.getCacheState() == TrackEvent.CacheState.CSTATE_NOT_CACHED) {

                        if (!host.accepts(event)) {
                            return;
                        }

                        //get the persistent copy of the event
                        TrackEvent pEvent = host.createPersistentEvent(event);
                        if (pEvent == null) {
                            return;
                        }

                        //upload the event to cache
                        if (uploadEvent(pEvent)) {
                            //drop old events if the queue is over its limit
                            trimQueue();

                            // Marked cached so that a later send or trim also removes it from the
                            // cache.
                            pEvent.setCacheState(TrackEvent.CacheState.CSTATE_CACHED);
                            queue.add(pEvent);
                        }
                    }else{
                        trimQueue();
                        queue.add(event);
                    }

                    // Message 0 asks the dispatcher to start a flush.
                    if (host.getFlushPolicy().shouldFlush(EventGroup.this)) {
                        Tracker.getInstance().getDispatcher().getHandler().sendEmptyMessage(0);
                    }
                } catch (Throwable er) {
                    HSLLogger.printStackTrace(er);
                }
            }
        });
    }

    long getLastFlushTime(){
        return lastFlushTime;
    }

    public int getQueueSize(){
        return queue.size();
    }

    /**
     * Runs flushQueue on the handler thread, so batch selection never overlaps with queue changes.
     */
    private class FlushTask implements Runnable {
        private boolean forced;

        FlushTask(boolean forced){
            this.forced = forced;
        }

        @Override
        public void run() {
            try {
                flushQueue(this.forced);
            }catch (Throwable er){
                HSLLogger.printStackTrace(er);
            }
        }
    }

}
