package app.di.component.runtime;

/**
 * Creates the instance of a service
 * from the given container.
 *
 * @param <T>  the type of provided service
 */
public interface Provider<T> {
	
	/**
	 * Get the service instance
	 * for the given container.
	 *
	 * @param scope  the container to resolve dependencies from
	 * @return the service instance
	 */
	T provide(ServiceContainer scope);

}
