/*
 * A startup task that hands the Kubernetes client build config to
 * KubernetesClientRecorder.setBuildConfig. The returned value is stored under proxykey8, where the
 * ArC bean container task reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.kubernetes.client.runtime.KubernetesClientRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class KubernetesClientProcessor$process7
        implements StartupTask {

    public void deploy_0(StartupContext context, Object values[]) {
        // Reading this static field initializes Config if that has not happened yet, which reads
        // the config at that moment.
        values[1] = Config.KubernetesClientBuildConfig_1;
        values[0] = new KubernetesClientRecorder();
        context.putValue("proxykey8", ((KubernetesClientRecorder) values[0]).setBuildConfig((KubernetesClientBuildConfig) values[1]));
    }

    @Override
    public void deploy(StartupContext context) {
        deploy_0(context, new Object[2]);
    }
}
