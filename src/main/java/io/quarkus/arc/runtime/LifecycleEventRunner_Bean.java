/*
 * Builds LifecycleEventRunner instances for the dependent scope. Its startup and shutdown fields
 * are filled from EventProvider objects for StartupEvent and ShutdownEvent before the runner is
 * returned.
 */
package io.quarkus.arc.runtime;

import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.EventProvider;
import io.quarkus.arc.setup.SupplierBean;
import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import java.util.HashSet;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

public class LifecycleEventRunner_Bean extends SupplierBean<LifecycleEventRunner> {

    public LifecycleEventRunner_Bean() {
        super("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", LifecycleEventRunner.class, Dependent.class, LifecycleEventRunner.class);
    }

    @Override
    public LifecycleEventRunner create(CreationalContext<LifecycleEventRunner> creationalContext) {
        LifecycleEventRunner runner = new LifecycleEventRunner();
        // Each EventProvider resolves under its own child of the runner's creational context, so
        // what it creates is tied to the runner's creation.
        runner.startup = new EventProvider<StartupEvent>(StartupEvent.class, new HashSet<>())
                .get(CreationalContextImpl.child(creationalContext));
        runner.shutdown = new EventProvider<ShutdownEvent>(ShutdownEvent.class, new HashSet<>())
                .get(CreationalContextImpl.child(creationalContext));
        return runner;
    }
}
