// Stand-in for androidx.lifecycle runtime (an AAR that Maven Central does not serve): the members this app calls.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** A Lifecycle whose state its owner drives; observers get each event up or down to the new state. */
public class LifecycleRegistry extends Lifecycle {
    private final Map<LifecycleObserver, ObserverState> observers = new LinkedHashMap<>();
    /**
     * The library holds its owner through a weak reference, but this stub keeps a strong one.
     */
    private final LifecycleOwner owner;
    private State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner owner) {
        this.owner = owner;
    }

    private static final class ObserverState {
        final LifecycleEventObserver observer;
        State state;

        ObserverState(LifecycleEventObserver observer, State state) {
            this.observer = observer;
            this.state = state;
        }
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        if (observers.containsKey(observer)) return;
        ObserverState os = new ObserverState(Lifecycling.lifecycleEventObserver(observer),
                state == State.DESTROYED ? State.DESTROYED : State.INITIALIZED);
        observers.put(observer, os);
        sync(os);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        setCurrentState(event.getTargetState());
    }

    /**
     * A library registry made with an owner throws when its state is set off the main thread, but
     * this stub does not check.
     */
    public void setCurrentState(State newState) {
        if (state == newState) return;
        state = newState;
        for (Map.Entry<LifecycleObserver, ObserverState> e : new ArrayList<>(observers.entrySet())) {
            if (observers.get(e.getKey()) == e.getValue()) sync(e.getValue());
        }
    }

    private void sync(ObserverState os) {
        while (os.state.compareTo(state) < 0 && observers.containsValue(os)) {
            Event event = Event.upFrom(os.state);
            if (event == null) break;
            os.state = event.getTargetState();
            os.observer.onStateChanged(owner, event);
        }
        while (os.state.compareTo(state) > 0 && observers.containsValue(os)) {
            Event event = Event.downFrom(os.state);
            if (event == null) break;
            os.state = event.getTargetState();
            os.observer.onStateChanged(owner, event);
        }
    }
}
