// Stands in for KubeJS's EventHandler.
package dev.latvian.mods.kubejs.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class EventHandler {
    private final List<Consumer<KubeEvent>> listeners = new ArrayList<>();

    public void listen(Consumer<KubeEvent> listener) {
        listeners.add(listener);
    }

    /**
     * This returns nothing, whereas KubeJS's post returns an EventResult.
     */
    public void post(KubeEvent event) {
        listeners.forEach(listener -> listener.accept(event));
    }
}
