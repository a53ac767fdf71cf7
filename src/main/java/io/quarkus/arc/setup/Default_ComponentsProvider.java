/*
 * Assembles the component registry for the container: bean supplier objects are put into a map
 * under fixed string keys, observers are built from suppliers looked up in that same map, and the
 * map's values become the bean collection. Beans that depend on other beans receive those beans'
 * supplier objects, so each dependency must be in the map before its dependent reads it back. The
 * interceptor and supplier-bean collections are passed empty.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.impl.ActivateRequestContextInterceptor_Bean;
import io.quarkus.arc.runtime.LifecycleEventRunner_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_config_769359a66d09d91814aa0b2d43da90c837fd305c_Bean;
import io.quarkus.kubernetes.client.runtime.KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean;
import io.radanalytics.operator.SDKEntrypoint_Bean;
import io.radanalytics.operator.SDKEntrypoint_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463;
import io.radanalytics.operator.SDKEntrypoint_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8;
import io.radanalytics.operator.common.LogProducer_Bean;
import io.radanalytics.operator.common.LogProducer_ProducerMethod_createLogger_d8a1fcdad34d40603381ec5dde4d4651e2fc1217_Bean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

public class Default_ComponentsProvider
        implements ComponentsProvider {

    public Default_ComponentsProvider() {
    }

    @Override
    public Components getComponents() {
        // Keys are opaque ids, and every lookup below must use exactly the string of its put, or
        // get returns null and a null supplier is passed on.
        Map beans = new HashMap();
        addBeans1(beans);
        List observers = new ArrayList();
        // Must run after addBeans1, because both observers read the entry-point supplier from the
        // map filled there.
        addObservers1(beans, observers);
        List interceptors = new ArrayList();
        Map supplierBeans = new HashMap();
        // values() is a view backed by the HashMap, so its iteration order follows hashing, not
        // insertion order.
        Collection beanSuppliers = beans.values();
        return new Components(beanSuppliers, observers, interceptors, supplierBeans);
    }

    private void addObservers1(Map beans, List observers) {
        Supplier entrypoint;
        // The start and stop observers both get the same entry-point supplier, read twice under
        // one key.
        entrypoint = (Supplier) beans.get("226683d31d615966ebc02d6709f1ab83bd19f8ef");
        observers.add(new SDKEntrypoint_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(entrypoint));
        entrypoint = (Supplier) beans.get("226683d31d615966ebc02d6709f1ab83bd19f8ef");
        observers.add(new SDKEntrypoint_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(entrypoint));
    }

    private void addBeans1(Map beans1) {
        Supplier logProducer;
        Supplier logger;
        beans1.put("70bda251fde466645c4ef4a56d2d47f416f94ce4", new KubernetesClientProducer_Bean());
        // The producer bean is cast to Supplier and handed to the config producer-method bean,
        // which is why it is put first.
        Supplier supplier = (Supplier) beans1.get("70bda251fde466645c4ef4a56d2d47f416f94ce4");

        beans1.put("bdf5f5f79fa56b1e2717c7d2268861de228379f4", new KubernetesClientProducer_ProducerMethod_config_769359a66d09d91814aa0b2d43da90c837fd305c_Bean(supplier));

        beans1.put("4b1b3ea1f79041bb17eb8db7d43214434df38268", new LogProducer_Bean());
        logProducer = (Supplier) beans1.get("4b1b3ea1f79041bb17eb8db7d43214434df38268");

        beans1.put("5548c3a66eb4c63ea39a5184507db67accca67a5", new LogProducer_ProducerMethod_createLogger_d8a1fcdad34d40603381ec5dde4d4651e2fc1217_Bean(logProducer));

        beans1.put("12fc2402a40566a35aaf6bd0cacea9be4bc27e02", new LifecycleEventRunner_Bean());

        // The logger producer-method bean was stored above, and the entry-point bean is built with
        // it as its dependency.
        logger = (Supplier) beans1.get("5548c3a66eb4c63ea39a5184507db67accca67a5");
        beans1.put("226683d31d615966ebc02d6709f1ab83bd19f8ef", new SDKEntrypoint_Bean(logger));
        beans1.put("f8a8ff1bcaf5241c6bc4f646ab4b832034d79596", new RegisterSerializersAndDeserializersCustomizer_Bean());

        // The client producer-method bean needs two dependencies, the producer bean and the config
        // bean, both already in the map.
        Supplier clientProducer = (Supplier) beans1.get("70bda251fde466645c4ef4a56d2d47f416f94ce4");
        Supplier clientConfig = (Supplier) beans1.get("bdf5f5f79fa56b1e2717c7d2268861de228379f4");
        beans1.put("72d9ccfe9f15367f8edad75e70e7f729a9d112af", new KubernetesClientProducer_ProducerMethod_kubernetesClient_a22f7caa17bd98380e4f38d941de1bca98b44f84_Bean(clientProducer, clientConfig));
        beans1.put("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", new ActivateRequestContextInterceptor_Bean());
    }
}
