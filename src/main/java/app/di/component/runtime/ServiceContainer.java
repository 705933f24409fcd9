package app.di.component.runtime;

import java.util.Set;

import app.di.component.provider.Supplier;

/**
 * A container that services can be fetched from.
 */
public interface ServiceContainer {
	
	/**
	 * @param type  the bound type
	 * @return the service bound to the type, or null if the type is not bound
	 */
	<T> T getService(Class<T> type);
	
	/**
	 * @param type  the bound type
	 * @return every set member bound to the type, empty if there is none
	 */
	<T> Set<T> getServices(Class<T> type);
	
	/**
	 * @param type  the bound type
	 * @return the supplier of the single binding of the type, or null if the type is not bound
	 */
	<T> Supplier<T> findSupplier(Class<T> type);
	
	/**
	 * @param type  the bound type
	 * @return the supplier of the set members of the type, never null
	 */
	<T> Supplier<Set<T>> findSetSupplier(Class<T> type);

}
