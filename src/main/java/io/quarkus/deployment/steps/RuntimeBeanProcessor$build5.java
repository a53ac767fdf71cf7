/*
 * Startup task that passes a new, empty map to the container recorder's supplier-bean
 * initialization.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class RuntimeBeanProcessor$build5
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = new HashMap();
        // Slot 2 refers to the same map as slot 1, so both slots name one object.
        values[2] = values[1];
        values[0] = new ArcRecorder();
        ((ArcRecorder) values[0]).initSupplierBeans((Map) values[2]);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }
}
