/*
 * A startup task that passes the shutdown context and the bean container stored under proxykey9 to
 * ArcRecorder.handleLifecycleEvents. It therefore depends on the task that builds the bean
 * container having run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.runtime.BeanContainer;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class LifecycleEventsBuildStep$startupEvent10
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = context.getValue("io.quarkus.runtime.ShutdownContext");
        values[2] = context.getValue("proxykey9");
        values[0] = new ArcRecorder();
        ((ArcRecorder) values[0]).handleLifecycleEvents((ShutdownContext) values[1], (BeanContainer) values[2]);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }
}
