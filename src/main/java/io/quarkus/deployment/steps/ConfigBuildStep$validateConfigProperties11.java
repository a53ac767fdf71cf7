/*
 * A startup task that calls ConfigRecorder.validateConfigProperties with a freshly created, empty
 * HashMap.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;

public class ConfigBuildStep$validateConfigProperties11
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        values[1] = new HashMap();
        // Slots 1 and 2 refer to the same map object, and the call receives it from slot 2.
        values[2] = values[1];
        values[0] = new ConfigRecorder();
        ((ConfigRecorder) values[0]).validateConfigProperties((Map) values[2]);
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[3]);
    }
}
