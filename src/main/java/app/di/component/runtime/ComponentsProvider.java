package app.di.component.runtime;

import java.util.List;

/**
 * Components to be added to the container.
 */
public interface ComponentsProvider {
	
	/**
	 * @return the list of components
	 */
	List<ComponentDef<?>> getComponents();

}
