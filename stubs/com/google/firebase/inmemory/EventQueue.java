// In-memory stand-in for the unserved firebase-firestore and firebase-database libraries: their listener event delivery.
package com.google.firebase.inmemory;

import java.util.ArrayDeque;

/**
 * Listener events in the order the writes happened. Writers enqueue while holding their store's
 * lock, then drain outside it: the writing thread delivers the events, unless another thread is
 * already delivering (it then delivers these too), or the writer is itself inside a listener
 * callback (the outer delivery loop picks them up). So callbacks never nest and never run under a
 * store lock.
 */
public final class EventQueue {
    private static final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private static boolean draining;

    private EventQueue() {
    }

    public static void enqueue(Runnable event) {
        synchronized (queue) {
            queue.add(event);
        }
    }

    public static void drain() {
        synchronized (queue) {
            if (draining) return;
            draining = true;
        }
        while (true) {
            Runnable next;
            synchronized (queue) {
                next = queue.poll();
                if (next == null) {
                    draining = false;
                    return;
                }
            }
            try {
                next.run();
            } catch (RuntimeException e) {
                // A failing listener must not stop delivery to the others.
                e.printStackTrace();
            } catch (Error e) {
                synchronized (queue) {
                    draining = false;
                }
                throw e;
            }
        }
    }
}
