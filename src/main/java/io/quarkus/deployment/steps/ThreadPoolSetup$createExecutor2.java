/*
 * Startup task that sets up the runtime executor from the thread-pool configuration and publishes
 * the result in the shared startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.generated.Config;

public class ThreadPoolSetup$createExecutor2
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = Config.ThreadPoolConfig_2;
        values[0] = new ExecutorRecorder();
        // Read under its class-name key; the cast on the next line fails if another type is stored
        // there.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Launch mode is fixed to NORMAL, and the returned object is stored under proxykey7 in the
        // shared context.
        context.putValue("proxykey7", ((ExecutorRecorder) values[0]).setupRunTime((ShutdownContext) shutdownContext, (ThreadPoolConfig) values[1], LaunchMode.NORMAL));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }
}
