/*
 * Startup task, run during static initialization, that calls the logging recorder's image-build
 * setup with no arguments.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

public class LoggingResourceProcessor$setupLoggingStaticInit4
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[0] = new LoggingSetupRecorder();
        ((LoggingSetupRecorder) values[0]).initializeLoggingForImageBuild();
    }

    @Override
    public void deploy(StartupContext context) {
        // One slot is enough, since only the recorder is stored.
        deploy_0(context, new Object[1]);
    }
}
