package app.di.component.runtime;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Definition of a component: how it is provided and which types it is bound to.
 *
 * @param <T>  the type of provided instance
 */
public final class ComponentDef<T> {
	
	public final Provider<T> provider;
	public final List<Class<?>> types;
	
	/**
	 * If true, the component joins the set of each of its types,
	 * otherwise it is the single binding of each of its types.
	 */
	public final boolean setMember;
	
	public ComponentDef(Provider<T> provider, List<Class<?>> types, boolean setMember) {
		this.provider = provider;
		this.types = Collections.unmodifiableList(new ArrayList<Class<?>>(types));
		this.setMember = setMember;
	}
	
}
