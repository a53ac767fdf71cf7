/*
 * Application-scoped bean for SDKEntrypoint. create builds the object and sets its log field
 * itself, through a provider that names that field as the injection point while the logger
 * supplier is resolved.
 */
package io.radanalytics.operator;

import io.quarkus.arc.impl.CreationalContextImpl;
import io.quarkus.arc.impl.CurrentInjectionPointProvider;
import io.quarkus.arc.setup.SupplierBean;

import java.util.Collections;
import java.util.function.Supplier;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

import org.jboss.logging.Logger;

public class SDKEntrypoint_Bean extends SupplierBean<SDKEntrypoint> {
    private final Supplier logger;

    public SDKEntrypoint_Bean(Supplier logger) {
        super("226683d31d615966ebc02d6709f1ab83bd19f8ef", SDKEntrypoint.class, ApplicationScoped.class, SDKEntrypoint.class);
        this.logger = logger;
    }

    // The logger is injected with the log field as its injection point.
    @Override
    public SDKEntrypoint create(CreationalContext<SDKEntrypoint> creationalContext) {
        SDKEntrypoint entrypoint = new SDKEntrypoint();
        try {
            // The provider gets this bean, the logger supplier, the Logger type and the log Field.
            // A producer such as LogProducer.createLogger can then find SDKEntrypoint as the
            // member's declaring class, and the logger resolves under a child of this bean's
            // creational context.
            entrypoint.log = new CurrentInjectionPointProvider<Logger>(this, logger, Logger.class, Collections.emptySet(),
                    Collections.emptySet(), SDKEntrypoint.class.getDeclaredField("log"), -1)
                    .get(CreationalContextImpl.child(creationalContext));
        } catch (NoSuchFieldException e) {
            // getDeclaredField fails only if SDKEntrypoint has no field named log, and that
            // surfaces as an unchecked error when the bean is created.
            throw new IllegalStateException(e);
        }
        return entrypoint;
    }
}
