/*
 * Pairs one ComponentDef with the Scope it was registered in and forwards both lookups to that
 * scope, so a binding's provider resolves its own dependencies from the same scope's single
 * bindings and sets.
 */
package app.di.component.runtime;

import java.util.Set;

import app.di.component.provider.Supplier;

/**
 * The container a binding's provider resolves its dependencies from.
 */
public final class BindingContainer extends ServiceLocator {
	
	public final ComponentDef<?> binding;
	public final Scope scope;
	
	public BindingContainer(ComponentDef<?> binding, Scope scope) {
		this.binding = binding;
		this.scope = scope;
	}
	
	@Override
	public <T> Supplier<T> findSupplier(Class<T> type) {
		return scope.findSupplier(type);
	}
	
	@Override
	public <T> Supplier<Set<T>> findSetSupplier(Class<T> type) {
		return scope.findSetSupplier(type);
	}
	
}
