// Stand-in for MVVMHabit's Messenger (fork used by this app): an in-process message bus keyed by token.
package me.goldze.mvvmhabit.bus;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger defaultInstance = new Messenger();
    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return defaultInstance;
    }

    /**
     * {@code consumer} receives every message sent with {@code token} whose value is a {@code tClass}.
     */
    public synchronized <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, tClass, consumer));
    }

    /**
     * Withdraws the latest registration of this recipient under this token. Screens register on
     * creation and unregister on destruction, so when two screens share one recipient and token
     * (e.g. both use the application context), the one left first withdraws its own and the other
     * keeps listening.
     */
    public synchronized void unregister(Object recipient, Object token) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.recipient == recipient && r.token.equals(token)) {
                registrations.remove(i);
                return;
            }
        }
    }

    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        List<Registration> targets;
        synchronized (this) {
            targets = new ArrayList<>(registrations);
        }
        for (Registration r : targets) {
            if (r.token.equals(token) && r.type.isInstance(message)) {
                ((BindingConsumer<Object>) r.consumer).call(message);
            }
        }
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.consumer = consumer;
        }
    }
}
