/*
 * Startup task that creates a blocking-operation recorder and passes a fresh empty list to its
 * control method.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

public class BlockingOperationControlBuildStep$blockingOP1
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = new ArrayList();
        // Slot 2 refers to the same list as slot 1; deploy sizes the array to the three slots
        // used.
        values[2] = values[1];
        values[0] = new BlockingOperationRecorder();
        ((BlockingOperationRecorder) values[0]).control((List) values[2]);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }
}
