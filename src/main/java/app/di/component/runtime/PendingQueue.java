package app.di.component.runtime;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.di.component.provider.Supplier;

/**
 * Set members of one type, kept as suppliers until the set is first asked for.
 * Both fields are guarded by this queue's lock.
 */
public final class PendingQueue {
	
	public final List<Supplier<?>> pending = new ArrayList<Supplier<?>>();
	
	/**
	 * Null until {@link #resolve()} is first called.
	 */
	public Set<Object> resolved;
	
	/**
	 * Moves every pending supplier's instance into a new resolved set on the first call;
	 * later calls return the same set.
	 *
	 * @return the resolved set
	 */
	public Set<Object> resolve() {
		synchronized (this) {
			if (resolved == null) {
				Set<Object> set = new LinkedHashSet<Object>();
				for (Supplier<?> supplier : pending) {
					set.add(supplier.get());
				}
				pending.clear();
				resolved = set;
			}
			return resolved;
		}
	}
	
}
