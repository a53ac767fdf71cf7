/*
 * Registers ActivateRequestContextInterceptor as a dependent-scoped interceptor bean. SupplierBean
 * holds its identity, scope and types, and create builds a fresh interceptor. The container gets
 * the binding annotation and the priority from this bean, and calls intercept only for
 * around-invoke, which forwards to the interceptor's aroundInvoke.
 */
package io.quarkus.arc.impl;

import io.quarkus.arc.InjectableInterceptor;
import io.quarkus.arc.setup.SupplierBean;

import java.lang.annotation.Annotation;
import java.util.Collections;
import java.util.Set;

import javax.enterprise.context.Dependent;
import javax.enterprise.context.control.ActivateRequestContext;
import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.spi.InterceptionType;
import javax.interceptor.Interceptor;
import javax.interceptor.InvocationContext;

public class ActivateRequestContextInterceptor_Bean extends SupplierBean<ActivateRequestContextInterceptor>
        implements InjectableInterceptor<ActivateRequestContextInterceptor> {

    public ActivateRequestContextInterceptor_Bean() {
        super("dbf1993ec212e2fe67e79bbe5aaa6fa38a029def", ActivateRequestContextInterceptor.class, Dependent.class,
                ActivateRequestContextInterceptor.class);
    }

    @Override
    public ActivateRequestContextInterceptor create(CreationalContext<ActivateRequestContextInterceptor> creationalContext) {
        return new ActivateRequestContextInterceptor();
    }

    @Override
    public Set<Annotation> getInterceptorBindings() {
        // The binding set holds the ActivateRequestContext annotation read reflectively from the
        // interceptor class itself, so its members match whatever that class declares.
        return Collections.singleton(ActivateRequestContextInterceptor.class.getAnnotation(ActivateRequestContext.class));
    }

    @Override
    public boolean intercepts(InterceptionType type) {
        // Every other interception type, such as around-construct, gets false.
        return type == InterceptionType.AROUND_INVOKE;
    }

    @Override
    public Object intercept(InterceptionType type, ActivateRequestContextInterceptor instance, InvocationContext context)
            throws Exception {
        return instance.aroundInvoke(context);
    }

    @Override
    public int getPriority() {
        // Interceptor.Priority.PLATFORM_BEFORE is 0, so this yields 100, and lower values are
        // called earlier in the chain.
        return Interceptor.Priority.PLATFORM_BEFORE + 100;
    }
}
