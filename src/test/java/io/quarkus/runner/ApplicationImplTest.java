/*
 * Tests the application against a mock Kubernetes server. The first test starts ApplicationImpl in
 * this JVM with client and log settings given as system properties. It checks the startup log
 * line, the client's namespace, a config map round trip, the thread-pool shutdown timeout and the
 * io.fabric8 log level, then stops the application and expects the shutdown line and no container.
 * The second test runs GeneratedMain in a child JVM with a thread-pool value that cannot convert,
 * and expects a failed start naming that value.
 */
package io.quarkus.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.fabric8.kubernetes.client.server.mock.KubernetesServer;
import io.quarkus.arc.Arc;
import io.quarkus.runtime.generated.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.jboss.logmanager.LogContext;
import org.junit.ClassRule;
import org.junit.Test;

public class ApplicationImplTest {
    /**
     * One mock server is shared by the class, and its client's master URL points the application
     * at it.
     */
    @ClassRule
    public static KubernetesServer server = new KubernetesServer(true, true);

    @Test
    public void startsWithConfiguredClientAndStops() {
        // The properties are set before ApplicationImpl is created and started, so the config read
        // at startup sees them.
        System.setProperty("quarkus.kubernetes-client.master-url", server.getClient().getMasterUrl().toString());
        System.setProperty("quarkus.kubernetes-client.namespace", "operators");
        System.setProperty("quarkus.kubernetes-client.trust-certs", "true");
        // Quoting keeps the dots of io.fabric8 inside a single category key.
        System.setProperty("quarkus.log.category.\"io.fabric8\".level", "WARN");
        ApplicationImpl application = new ApplicationImpl();
        List<String> messages = new ArrayList<>();
        Logger entrypointLog = Logger.getLogger("io.radanalytics.operator.SDKEntrypoint");
        // The filter records each message logged through SDKEntrypoint's logger, and returns add's
        // true so the record is still logged.
        entrypointLog.setFilter(record -> messages.add(record.getMessage()));
        application.start(new String[0]);
        // Only the onStart line has been logged at this point.
        assertEquals(1, messages.size());

        KubernetesClient client = Arc.container().instance(KubernetesClient.class).get();
        assertEquals("operators", client.getNamespace());
        client.configMaps().createNew().withNewMetadata().withName("state").endMetadata().addToData("phase", "ready").done();
        assertEquals("ready", client.configMaps().withName("state").get().getData().get("phase"));
        // No thread-pool property is set, so this checks the value the field gets without one.
        assertEquals(Duration.ofMinutes(1), Config.ThreadPoolConfig_2.shutdownTimeout);
        // The config level WARN shows up as java.util.logging's WARNING on the JBoss log manager
        // logger.
        assertEquals(Level.WARNING, LogContext.getLogContext().getLogger("io.fabric8").getLevel());

        application.stop();
        // onStop has added the second message.
        assertEquals(2, messages.size());
        // After stop there is no container left, so Arc.container() returns null.
        assertNull(Arc.container());
    }

    @Test
    public void wrongSettingFailsStart() throws Exception {
        // A separate JVM keeps the failing start, and any exit it causes, out of the test JVM.
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dquarkus.thread-pool.core-threads=many",
                "-cp", System.getProperty("java.class.path"), GeneratedMain.class.getName()).redirectErrorStream(true).start();
        try {
            // waitFor returns false if the child is still running after a minute, which fails the
            // test, and the finally block then destroys it.
            assertTrue(process.waitFor(1, TimeUnit.MINUTES));
            String output = new String(process.getInputStream().readAllBytes());
            // The output must report a start failure and quote the unconvertible value.
            assertTrue(output, process.exitValue() != 0 && output.contains("Failed to start quarkus") && output.contains("\"many\""));
        } finally {
            process.destroy();
        }
    }
}
