package app.di.component.runtime;

/**
 * Provides a fixed value, whatever the container.
 */
public final class ConstantProvider implements Provider<Object> {
	
	/**
	 * The same object is returned on every call and may be null; the container passed in is never
	 * consulted.
	 */
	public final Object value;
	
	public ConstantProvider(Object value) {
		this.value = value;
	}
	
	@Override
	public Object provide(ServiceContainer scope) {
		return value;
	}
	
}
