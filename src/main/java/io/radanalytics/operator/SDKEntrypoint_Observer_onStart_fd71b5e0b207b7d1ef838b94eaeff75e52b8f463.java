/*
 * Observer method for StartupEvent that passes each notification to SDKEntrypoint.onStart, on the
 * entrypoint resolved by the shared base.
 */
package io.radanalytics.operator;

import io.quarkus.runtime.StartupEvent;

import java.util.function.Supplier;

public class SDKEntrypoint_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463
        extends SDKEntrypoint_Observer<StartupEvent> {

    public SDKEntrypoint_Observer_onStart_fd71b5e0b207b7d1ef838b94eaeff75e52b8f463(Supplier<?> entrypoint) {
        super(entrypoint, StartupEvent.class);
    }

    @Override
    public void notify(StartupEvent event) {
        entrypoint().onStart(event);
    }
}
