/*
 * Registers the Jackson customizer as a singleton bean, created with its no-argument constructor.
 */
package io.quarkus.jackson.customizer;

import io.quarkus.arc.setup.SupplierBean;
import io.quarkus.jackson.ObjectMapperCustomizer;

import javax.enterprise.context.spi.CreationalContext;
import javax.inject.Singleton;

public class RegisterSerializersAndDeserializersCustomizer_Bean extends SupplierBean<RegisterSerializersAndDeserializersCustomizer> {

    public RegisterSerializersAndDeserializersCustomizer_Bean() {
        super("f8a8ff1bcaf5241c6bc4f646ab4b832034d79596", RegisterSerializersAndDeserializersCustomizer.class, Singleton.class,
                RegisterSerializersAndDeserializersCustomizer.class);
        // Adding ObjectMapperCustomizer makes the bean resolvable by that interface, not only by
        // its class. This works because getTypes returns the mutable set the superclass
        // constructor built.
        getTypes().add(ObjectMapperCustomizer.class);
    }

    @Override
    public RegisterSerializersAndDeserializersCustomizer create(
            CreationalContext<RegisterSerializersAndDeserializersCustomizer> creationalContext) {
        return new RegisterSerializersAndDeserializersCustomizer();
    }
}
