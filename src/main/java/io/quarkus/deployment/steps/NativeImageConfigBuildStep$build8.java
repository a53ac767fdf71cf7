/*
 * A startup task that turns on native SSL support through
 * SslContextConfigurationRecorder.setSslNativeEnabled(true). It reads nothing from the startup
 * context and stores nothing in it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

public class NativeImageConfigBuildStep$build8
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[0] = new SslContextConfigurationRecorder();
        ((SslContextConfigurationRecorder) values[0]).setSslNativeEnabled(true);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[1]);
    }
}
