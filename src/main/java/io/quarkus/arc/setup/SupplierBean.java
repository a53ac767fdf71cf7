/*
 * Base for the bean classes here. It stores the identifier, bean class, scope and type set, and
 * hands itself out as its own Supplier. Instances come from the subclass's create for the
 * dependent scope, and from the container's active context for any other scope. Producer beans
 * hold Suppliers of their declaring bean and use instance to reach that bean's object.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.spi.CreationalContext;

/**
 * Members shared by the beans that Default_ComponentsProvider creates, each a supplier of itself.
 */
public abstract class SupplierBean<T>
        implements InjectableBean<T>, Supplier<InjectableBean<T>> {
    private final String identifier;
    private final Class<?> beanClass;
    private final Class<? extends Annotation> scope;
    private final Set<Type> types;

    protected SupplierBean(String identifier, Class<?> beanClass, Class<? extends Annotation> scope, Type type) {
        this.identifier = identifier;
        this.beanClass = beanClass;
        this.scope = scope;
        // The set holds the given type plus Object. getTypes returns this same mutable HashSet,
        // which lets a subclass constructor add more types, as the Jackson customizer bean does.
        this.types = new HashSet<>(Arrays.asList(type, Object.class));
    }

    // The instance of the bean that the supplier hands on.
    @SuppressWarnings("unchecked")
    public static <X> X instance(Supplier<?> supplier) {
        // instance makes a new CreationalContextImpl for the bean on every call. A dependent bean
        // therefore yields a new object each time, while a scoped bean yields the object its
        // context holds.
        InjectableBean<X> bean = (InjectableBean<X>) supplier.get();
        return bean.get(new CreationalContextImpl<>(bean));
    }

    @Override
    public String getIdentifier() {
        return identifier;
    }

    @Override
    public Set<Type> getTypes() {
        return types;
    }

    @Override
    public Class<? extends Annotation> getScope() {
        return scope;
    }

    @Override
    public Class<?> getBeanClass() {
        return beanClass;
    }

    @Override
    public T get(CreationalContext<T> creationalContext) {
        // Dependent beans bypass contexts: each get calls create directly. Any other scope is
        // handed to the active context for that scope, which decides whether to call create.
        if (scope == Dependent.class) {
            return create(creationalContext);
        }
        return Arc.container().getActiveContext(scope).get(this, creationalContext);
    }

    @Override
    public InjectableBean<T> get() {
        // Returning this lets the bean itself be passed wherever a Supplier of the bean is
        // expected.
        return this;
    }
}
