/*
 * Builds a container from ComponentsProviders by registering each ComponentDef under each of its
 * types. A def becomes either the single binding for that type or a pending member of the type's
 * PendingQueue, wrapped in both cases in a BindingSupplier tied to this scope. Both maps are
 * filled only in the constructor, and set members are turned into instances only when their set is
 * first requested.
 */
package app.di.component.runtime;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.di.component.provider.Supplier;

/**
 * The container holding the components of the given providers.
 */
public final class Scope extends ServiceLocator {
	
	private final Map<Class<?>, BindingSupplier<?>> bindings = new HashMap<Class<?>, BindingSupplier<?>>();
	private final Map<Class<?>, PendingQueue> sets = new HashMap<Class<?>, PendingQueue>();
	
	/**
	 * A later single binding of a type replaces an earlier one.
	 */
	@SuppressWarnings({"rawtypes", "unchecked"})
	public Scope(ComponentsProvider... providers) {
		for (ComponentsProvider provider : providers) {
			for (ComponentDef<?> def : provider.getComponents()) {
				for (Class<?> type : def.types) {
					if (def.setMember) {
						PendingQueue queue = sets.get(type);
						if (queue == null) {
							queue = new PendingQueue();
							sets.put(type, queue);
						}
						// Goes through SyncAddTask, which puts the supplier in the queue's pending
						// list while the set is still unresolved.
						new SyncAddTask(queue, new BindingSupplier(this, def)).run();
					} else {
						// A set member and a single binding of the same type coexist, because they
						// live in separate maps.
						bindings.put(type, new BindingSupplier(this, def));
					}
				}
			}
		}
	}
	
	@Override
	@SuppressWarnings("unchecked")
	public <T> Supplier<T> findSupplier(Class<T> type) {
		// Null when the type has no single binding; the cast is unchecked.
		return (Supplier<T>) bindings.get(type);
	}
	
	@Override
	public <T> Supplier<Set<T>> findSetSupplier(Class<T> type) {
		// The queue is looked up now, but its members are built only when the returned supplier's
		// get runs.
		final PendingQueue queue = sets.get(type);
		return new Supplier<Set<T>>() {
			@Override
			@SuppressWarnings("unchecked")
			public Set<T> get() {
				// For a type with no set members this yields an empty set, never null.
				return queue != null ? (Set<T>) queue.resolve() : Collections.<T>emptySet();
			}
		};
	}
	
}
