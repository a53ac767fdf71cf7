/*
 * Bean for the KubernetesClient returned by KubernetesClientProducer.kubernetesClient,
 * singleton-scoped. It holds suppliers for the producer bean and for the Config bean, and resolves
 * both only when create runs.
 */
package io.quarkus.kubernetes.client.runtime;

import io.fabric8.kubernetes.client.KubernetesClient;
import io.quarkus.arc.setup.SupplierBean;

import java.util.function.Supplier;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean
        extends SupplierBean<KubernetesClient> {
    private final Supplier<?> producer;
    private final Supplier<?> config;

    public KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean(Supplier<?> producer,
            Supplier<?> config) {
        super("72d9ccfe9f15367f8edad75e70e7f729a9d112af", KubernetesClientProducer.class, Singleton.class, KubernetesClient.class);
        this.producer = producer;
        this.config = config;
    }

    @Override
    public KubernetesClient create(CreationalContext<KubernetesClient> creationalContext) {
        // The producer instance is resolved first, then the Config argument. Both go through
        // SupplierBean.instance, so the singleton Config comes from its context and is the same
        // one the config bean hands out elsewhere.
        return SupplierBean.<KubernetesClientProducer> instance(producer).kubernetesClient(SupplierBean.instance(config));
    }
}
