/*
 * Produces a JBoss Logger for each injection point, named after the class that declares the
 * injected member, for example io.radanalytics.operator.SDKEntrypoint for its log field.
 */
package io.radanalytics.operator.common;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.inject.Produces;
import javax.enterprise.inject.spi.InjectionPoint;

import org.jboss.logging.Logger;

@ApplicationScoped
public class LogProducer {

    @Produces
    Logger createLogger(InjectionPoint injectionPoint) {
        return Logger.getLogger(injectionPoint.getMember().getDeclaringClass().getName());
    }
}
