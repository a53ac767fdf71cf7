/*
 * Startup task that initializes runtime logging by passing the log configuration held in Config
 * and two new empty lists to the logging recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;

public class LoggingResourceProcessor$setupLoggingRuntimeInit3
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        // ApplicationImpl creates runtime config just before deploying this task, so this field is
        // read after that step.
        values[1] = Config.LogConfig_2;
        values[2] = new ArrayList();
        values[3] = values[2];
        values[4] = new ArrayList();
        values[5] = values[4];
        values[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) values[0]).initializeLogging((LogConfig) values[1], (List) values[3], (List) values[5]);
    }

    @Override
    public void deploy(StartupContext context) {
        // Six slots: recorder, config, and each list stored twice.
        deploy_0(context, new Object[6]);
    }
}
