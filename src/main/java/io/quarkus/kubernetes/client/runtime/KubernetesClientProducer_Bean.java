/*
 * Registers KubernetesClientProducer as an application-scoped bean. SupplierBean.get asks the
 * active application context for it, and that context calls create when it needs a new instance.
 */
package io.quarkus.kubernetes.client.runtime;

import io.quarkus.arc.setup.SupplierBean;

import javax.enterprise.context.ApplicationScoped;
import javax.enterprise.context.spi.CreationalContext;

public class KubernetesClientProducer_Bean extends SupplierBean<KubernetesClientProducer> {

    public KubernetesClientProducer_Bean() {
        super("70bda251fde466645c4ef4a56d2d47f416f94ce4", KubernetesClientProducer.class, ApplicationScoped.class,
                KubernetesClientProducer.class);
    }

    @Override
    public KubernetesClientProducer create(CreationalContext<KubernetesClientProducer> creationalContext) {
        return new KubernetesClientProducer();
    }
}
