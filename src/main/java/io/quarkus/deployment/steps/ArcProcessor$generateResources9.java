/*
 * A startup task that builds the bean container. It gets the ArC container through ArcRecorder,
 * passing the shutdown context, then calls initBeanContainer with a one-element list holding the
 * value stored under proxykey8 and an empty collection. The result is stored under proxykey9, so
 * this must run after the task that puts proxykey8 and before any task that reads proxykey9.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Starts the ArC container and stores the bean container under "proxykey9".
 */
public class ArcProcessor$generateResources9
        implements StartupTask {

    /**
     * values is a scratch array: slot 0 is the recorder, 1 the shutdown context, 2 the container,
     * and 3 and 4 the list and collection arguments.
     */
    public void deploy_0(StartupContext context, Object values[]) throws Exception {
        values[1] = context.getValue("io.quarkus.runtime.ShutdownContext");
        values[0] = new ArcRecorder();
        values[2] = ((ArcRecorder) values[0]).getContainer((ShutdownContext) values[1]);
        values[3] = new ArrayList();
        ((List) values[3]).add(context.getValue("proxykey8"));
        values[4] = new ArrayList();
        context.putValue("proxykey9", ((ArcRecorder) values[0]).initBeanContainer((ArcContainer) values[2], (List) values[3], (Collection) values[4]));
    }

    @Override
    public void deploy(StartupContext context) {
        try {
            // deploy declares no checked exceptions, so any exception from deploy_0 is wrapped in
            // a RuntimeException.
            deploy_0(context, new Object[5]);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
