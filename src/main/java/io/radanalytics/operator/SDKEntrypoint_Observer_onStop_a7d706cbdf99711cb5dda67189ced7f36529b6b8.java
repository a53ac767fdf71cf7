/*
 * Observer method for ShutdownEvent that passes each notification to SDKEntrypoint.onStop. The
 * entrypoint is looked up when notify runs, not when the observer is built.
 */
package io.radanalytics.operator;

import io.quarkus.runtime.ShutdownEvent;

import java.util.function.Supplier;

public class SDKEntrypoint_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8
        extends SDKEntrypoint_Observer<ShutdownEvent> {

    public SDKEntrypoint_Observer_onStop_a7d706cbdf99711cb5dda67189ced7f36529b6b8(Supplier<?> entrypoint) {
        super(entrypoint, ShutdownEvent.class);
    }

    @Override
    public void notify(ShutdownEvent event) {
        entrypoint().onStop(event);
    }
}
