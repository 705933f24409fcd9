package app.di.component.runtime;

import app.di.component.provider.Supplier;

/**
 * A synchronized task for adding a supplier to a resolver,
 * by sending the supplier immediately, or at a latter time.
 */
public final class SyncAddTask implements Runnable {
	
	public final PendingQueue queue;
	public final Supplier<?> supplier;
	
	public SyncAddTask(PendingQueue queue, Supplier<?> supplier) {
		this.queue = queue;
		this.supplier = supplier;
	}
	
	@Override
	public void run() {
		// Holding the queue's lock makes the resolved check and the add one step. Code that sets
		// resolved must take the same lock, or a supplier could be lost.
		synchronized (queue) {
			if (queue.resolved == null) {
				// not yet resolved, add to pending
				queue.pending.add(supplier);
			} else {
				// already resolved, invoke immediately
				queue.resolved.add(supplier.get());
			}
		}
	}
	
}
