package app.di.component.runtime;

import app.di.component.provider.Supplier;

/**
 * A supplier to get actual binding instance.
 *
 * @param <Instance>  the type of binding instance
 */
public final class BindingSupplier<Instance> implements Supplier<Instance> {
	
	public final Scope scope;
	public final ComponentDef<Instance> binding;
	
	public BindingSupplier(Scope scope, ComponentDef<Instance> binding) {
		this.scope = scope;
		this.binding = binding;
	}
	
	/**
	 * Nothing is cached here: every call builds a fresh BindingContainer for this binding and
	 * scope and asks the provider again.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public Instance get() {
		return (Instance) binding.provider.provide(
				new BindingContainer(binding, scope));
	}
	
}
