/*
 * Dependent-scoped bean for the Logger returned by LogProducer.createLogger, so every resolution
 * calls create again.
 */
package io.radanalytics.operator.common;

import io.quarkus.arc.impl.InjectionPointProvider;
import io.quarkus.arc.setup.SupplierBean;

import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

import org.jboss.logging.Logger;

public class LogProducer_ProducerMethod_createLogger_d8a1fcdad34d40603381ec5dde4d4651e2fc1217_Bean extends SupplierBean<Logger> {
    private final Supplier<?> logProducer;

    public LogProducer_ProducerMethod_createLogger_d8a1fcdad34d40603381ec5dde4d4651e2fc1217_Bean(Supplier<?> logProducer) {
        super("5548c3a66eb4c63ea39a5184507db67accca67a5", LogProducer.class, Dependent.class, Logger.class);
        this.logProducer = logProducer;
    }

    @Override
    public Logger create(CreationalContext<Logger> creationalContext) {
        // InjectionPointProvider.get() supplies the injection point currently being served. This
        // relies on create running inside a resolution that set one, as SDKEntrypoint_Bean does
        // through CurrentInjectionPointProvider.
        return SupplierBean.<LogProducer> instance(logProducer).createLogger(InjectionPointProvider.get());
    }
}
