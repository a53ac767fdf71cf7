/*
 * Bean for the Kubernetes client Config returned by KubernetesClientProducer.config(). It is
 * singleton-scoped, has Config and Object as its types, and reports the producer class as its bean
 * class.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.Config;
import io.quarkus.arc.setup.SupplierBean;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class KubernetesClientProducer_ProducerMethod_config_769359a66d09d91814aa0b2d43da90c837fd305c_Bean extends SupplierBean<Config> {
    private final Supplier<?> producer;

    public KubernetesClientProducer_ProducerMethod_config_769359a66d09d91814aa0b2d43da90c837fd305c_Bean(Supplier<?> producer) {
        super("bdf5f5f79fa56b1e2717c7d2268861de228379f4", KubernetesClientProducer.class, Singleton.class, Config.class);
        this.producer = producer;
    }

    @Override
    public Config create(CreationalContext<Config> creationalContext) {
        // The declaring producer is resolved through its supplier when create runs, so its
        // application-scoped instance is looked up then.
        return SupplierBean.<KubernetesClientProducer> instance(producer).config();
    }
}
