/*
 * Unit tests of Scope and PendingQueue. The def and scope helpers build a Scope from one inline
 * ComponentsProvider, so each test lists its components directly. The tests cover uncached single
 * bindings, unbound types, set membership kept apart from single bindings, and adds made before
 * and after a set resolves.
 */
package app.di.component.runtime;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

import app.di.component.provider.Supplier;

public class ScopeTest {
	
	private static <T> ComponentDef<T> def(Provider<T> provider, boolean setMember, Class<?>... types) {
		return new ComponentDef<T>(provider, Arrays.<Class<?>>asList(types), setMember);
	}
	
	private static Scope scope(final ComponentDef<?>... defs) {
		return new Scope(new ComponentsProvider() {
			@Override
			public List<ComponentDef<?>> getComponents() {
				return Arrays.<ComponentDef<?>>asList(defs);
			}
		});
	}
	
	@Test
	public void resolvesBindingsThroughProvidersAnewEachTime() {
		// Counts provider runs, to show that a single binding is provided again on every lookup.
		final int[] calls = {0};
		Scope scope = scope(
				def(new ConstantProvider("dep"), false, String.class),
				def(new Provider<Integer>() {
					@Override
					public Integer provide(ServiceContainer c) {
						// "dep" has length 3, so the first call gives 3*100+1 = 301 and the second
						// 3*100+2 = 302.
						return c.getService(String.class).length() * 100 + ++calls[0];
					}
				}, false, Integer.class, Number.class));
		assertEquals("dep", scope.getService(String.class));
		assertEquals(Integer.valueOf(301), scope.getService(Integer.class));
		// The same def is bound to Number, and this lookup runs the provider again instead of
		// reusing 301.
		assertEquals(302, scope.getService(Number.class));
		assertEquals(2, calls[0]);
	}
	
	@Test
	public void unboundTypeGivesNullAndEmptySet() {
		Scope scope = scope(def(new ConstantProvider("a"), false, String.class));
		assertNull(scope.getService(Long.class));
		assertTrue(scope.getServices(Long.class).isEmpty());
		// String has only a single binding, so its set is empty.
		assertTrue(scope.getServices(String.class).isEmpty());
	}
	
	@Test
	public void getServicesCollectsEverySetMember() {
		// "a" joins the CharSequence set; "b" joins both CharSequence and String; "single" is
		// CharSequence's single binding and stays out of the set.
		Scope scope = scope(
				def(new ConstantProvider("a"), true, CharSequence.class),
				def(new ConstantProvider("b"), true, CharSequence.class, String.class),
				def(new ConstantProvider("single"), false, CharSequence.class));
		assertEquals(new HashSet<Object>(Arrays.asList("a", "b")), scope.getServices(CharSequence.class));
		assertEquals(Collections.singleton("b"), scope.getServices(String.class));
		assertEquals("single", scope.getService(CharSequence.class));
	}
	
	@Test
	public void syncAddTaskQueuesBeforeResolveAndAddsAfter() {
		PendingQueue queue = new PendingQueue();
		// Before resolve, an add only queues the supplier and leaves resolved null.
		new SyncAddTask(queue, constant("before")).run();
		assertNull(queue.resolved);
		assertEquals(1, queue.pending.size());
		assertEquals(Collections.singleton("before"), queue.resolve());
		assertTrue(queue.pending.isEmpty());
		// After resolve, the add goes straight into the resolved set, and later resolve calls
		// return that same set object.
		new SyncAddTask(queue, constant("after")).run();
		assertEquals(new HashSet<Object>(Arrays.asList("before", "after")), queue.resolved);
		assertSame(queue.resolved, queue.resolve());
	}
	
	private static Supplier<Object> constant(final Object value) {
		return new Supplier<Object>() {
			@Override
			public Object get() {
				return value;
			}
		};
	}
	
}
