// Stand-in for HoverEvent.
package net.minecraft.network.chat;

public record HoverEvent(Action<?> action, Object value) {

    @SuppressWarnings("unchecked")
    public <T> T m_130823_(Action<T> type) { return action == type ? (T) value : null; }

    public static class Action<T> {
        /**
         * Only the text action exists here.
         */
        public static final Action<Component> f_130831_ = new Action<>();
    }
}
