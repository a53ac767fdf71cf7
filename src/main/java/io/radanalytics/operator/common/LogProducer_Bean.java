/*
 * Application-scoped bean for LogProducer, created with its no-argument constructor. The
 * createLogger producer bean reaches it through its supplier.
 */
package io.radanalytics.operator.common;

import io.quarkus.arc.setup.SupplierBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class LogProducer_Bean extends SupplierBean<LogProducer> {

    public LogProducer_Bean() {
        super("4b1b3ea1f79041bb17eb8db7d43214434df38268", LogProducer.class, ApplicationScoped.class, LogProducer.class);
    }

    @Override
    public LogProducer create(CreationalContext<LogProducer> creationalContext) {
        return new LogProducer();
    }
}
