/*
 * A startup task that passes the ExecutorService stored under proxykey7 to
 * ArcRecorder.initExecutor, so an earlier task must have put that value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor6
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = context.getValue("proxykey7");
        values[0] = new ArcRecorder();
        ((ArcRecorder) values[0]).initExecutor((ExecutorService) values[1]);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }
}
