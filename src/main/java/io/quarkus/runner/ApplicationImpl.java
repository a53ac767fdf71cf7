/*
 * Drives start-up in two phases that share one StartupContext. The static initializer, run once on
 * class load, prepares logging and config and runs the static-init tasks; doStart creates runtime
 * config and runs the runtime tasks in a fixed order; doStop closes the shared context. In each
 * phase a failing task closes the context and the error is rethrown wrapped in a RuntimeException.
 */
package io.quarkus.runner;

import io.quarkus.deployment.steps.ArcProcessor$generateResources9;
import io.quarkus.deployment.steps.ArcProcessor$setupExecutor6;
import io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP1;
import io.quarkus.deployment.steps.ConfigBuildStep$validateConfigProperties11;
import io.quarkus.deployment.steps.KubernetesClientProcessor$process7;
import io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent10;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit3;
import io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit4;
import io.quarkus.deployment.steps.NativeImageConfigBuildStep$build8;
import io.quarkus.deployment.steps.RuntimeBeanProcessor$build5;
import io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.NativeImageRuntimePropertiesRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.Timing;
import io.quarkus.runtime.configuration.ProfileManager;
import io.quarkus.runtime.generated.Config;

import org.jboss.logging.Logger;

public class ApplicationImpl extends Application {
    static Logger LOG;
    /**
     * Created in the static initializer and reused by doStart and doStop, so values put there by
     * static tasks are visible to runtime tasks.
     */
    static StartupContext STARTUP_CONTEXT;

    @Override
    protected final void doStart(String args[]) {
        try {
            // The JDK's logging reads this property when its LogManager first initializes, so it
            // must be set before anything logs.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");

            NativeImageRuntimePropertiesRecorder.doRuntime();
            Timing.mainStarted();
            StartupContext context = STARTUP_CONTEXT;

            try {
                // Runtime tasks read Config fields such as the log and thread-pool settings, so
                // this must come before them.
                Config.createRunTimeConfig();
                new LoggingResourceProcessor$setupLoggingRuntimeInit3().deploy(context);
                new ThreadPoolSetup$createExecutor2().deploy(context);
                new ArcProcessor$setupExecutor6().deploy(context);
                new LifecycleEventsBuildStep$startupEvent10().deploy(context);
                new ConfigBuildStep$validateConfigProperties11().deploy(context);
                Timing.printStartupTime("abstract-operator", "0.6.15", "1.2.0.Final", "cdi, kubernetes-client",
                    ProfileManager.getActiveProfile(), false);
            } catch (Throwable throwable) {
                LOG.error("Failed to start application", throwable);
                context.close();
                throw new RuntimeException("Failed to start quarkus", throwable);
            }
        } catch (Throwable undeclared) {
            // Also catches the RuntimeException from the inner catch; rethrow passes every
            // throwable on unchanged, and the throw keyword only satisfies the declared return
            // type.
            throw rethrow(undeclared);
        }
    }

    @Override
    protected final void doStop() {
        STARTUP_CONTEXT.close();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so nothing is checked at runtime
        // and checked exceptions escape undeclared.
        throw (T) thrown;
    }

    static {
        try {
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            Timing.staticInitStarted();
            Config.ensureInitialized();

            LOG = Logger.getLogger("io.quarkus.application");

            StartupContext context = new StartupContext();
            // Assigned before any task runs, so doStart and doStop see this same context.
            STARTUP_CONTEXT = context;
            try {
                new BlockingOperationControlBuildStep$blockingOP1().deploy(context);
                new LoggingResourceProcessor$setupLoggingStaticInit4().deploy(context);
                new RuntimeBeanProcessor$build5().deploy(context);
                new KubernetesClientProcessor$process7().deploy(context);
                new NativeImageConfigBuildStep$build8().deploy(context);
                new ArcProcessor$generateResources9().deploy(context);
            } catch (Throwable throwable) {
                // Unlike doStart, nothing is logged here before the context is closed.
                context.close();
                throw new RuntimeException("Failed to start quarkus", throwable);
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
}
