package app.di.component.provider;

/**
 * Supplies an instance on demand.
 *
 * @param <T>  the type of supplied instance
 */
public interface Supplier<T> {
	
	/**
	 * @return the instance
	 */
	T get();

}
