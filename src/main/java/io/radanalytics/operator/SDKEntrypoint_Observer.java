/*
 * Shared base for the SDKEntrypoint observer methods. It keeps the supplier of the entrypoint bean
 * and the observed event type, and reports SDKEntrypoint as its bean class. Subclasses fetch the
 * entrypoint through entrypoint each time they deliver an event.
 */
package io.radanalytics.operator;

import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.setup.SupplierBean;

import java.lang.reflect.Type;
import java.util.function.Supplier;

abstract class SDKEntrypoint_Observer<T>
        implements InjectableObserverMethod<T> {
    private final Supplier<?> entrypoint;
    private final Type observedType;

    SDKEntrypoint_Observer(Supplier<?> entrypoint, Type observedType) {
        this.entrypoint = entrypoint;
        this.observedType = observedType;
    }

    SDKEntrypoint entrypoint() {
        // Under application scope the context returns its shared instance, so both observers act
        // on the same entrypoint object.
        return SupplierBean.instance(entrypoint);
    }

    @Override
    public Class<?> getBeanClass() {
        return SDKEntrypoint.class;
    }

    @Override
    public Type getObservedType() {
        return observedType;
    }
}
