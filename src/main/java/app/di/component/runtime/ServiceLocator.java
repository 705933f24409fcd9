/*
 * Builds the ServiceContainer lookups on the supplier finders that subclasses provide: getService
 * returns null when no supplier is found, while getServices calls the set supplier's get()
 * directly.
 */
package app.di.component.runtime;

import java.util.Set;

import app.di.component.provider.Supplier;

/**
 * Service locator for convenient service fetching within a scope.
 */
public abstract class ServiceLocator implements ServiceContainer {
	
	@Override
	public <T> T getService(Class<T> type) {
		Supplier<T> supplier = findSupplier(type);
		return supplier != null ? supplier.get() : null;
	}
	
	@Override
	public <T> Set<T> getServices(Class<T> type) {
		return findSetSupplier(type).get();
	}
	
}
