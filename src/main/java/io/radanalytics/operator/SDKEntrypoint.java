/*
 * Observes StartupEvent and ShutdownEvent and logs one info line for each through the injected
 * logger. The test counts these lines.
 */
package io.radanalytics.operator;

import io.quarkus.runtime.ShutdownEvent;
import io.quarkus.runtime.StartupEvent;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.event.Observes;
import javax.inject.Inject;

import org.jboss.logging.Logger;

/**
 * The operator's entry point: logs its start and stop.
 */
@ApplicationScoped
public class SDKEntrypoint {

    @Inject
    Logger log;

    void onStart(@Observes StartupEvent event) {
        log.info("Operator started");
    }

    void onStop(@Observes ShutdownEvent event) {
        log.info("Operator stopping");
    }
}
