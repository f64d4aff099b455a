/*
 * Collects UI event handlers. An implementer assigns them on a mutable Builder inside
 * initCallback, and UiEventListeners then copies every Builder field into a final field of the
 * same name. Eight handler interfaces take no arguments, and only CheckedChangeListener receives a
 * boolean. Builder fields start as null, so any handler the implementer leaves unset is also null
 * in UiEventListeners, and callers must check for null before invoking it.
 */
package auth;

public interface Initializer {

    /**
     * Implementations set handlers on the given builder. Nothing is returned.
     */
    void initCallback(Builder builder);

    class UiEventListeners {
        public final ShowHandler provider;
        public final AgreementClickListener dispatcher;
        public final SecondaryClickListener callback;
        public final PrimaryClickListener session;
        public final TertiaryClickListener loginCallback;
        public final OpenHandler clickListener;
        public final CheckedChangeListener resultHandler;
        public final DoneHandler holder;
        public final DismissHandler listener;

        /**
         * All nine fields are copied once, so changes made to the Builder after construction do
         * not reach this object.
         */
        public UiEventListeners(Builder builder) {
            this.holder = builder.holder;
            this.listener = builder.listener;
            this.provider = builder.provider;
            this.dispatcher = builder.dispatcher;
            this.clickListener = builder.clickListener;
            this.session = builder.session;
            this.callback = builder.callback;
            this.loginCallback = builder.loginCallback;
            this.resultHandler = builder.resultHandler;
        }
    }

    interface DoneHandler {
        void handle();
    }

    interface DismissHandler {
        void handle();
    }

    interface ShowHandler {
        void handle();
    }

    interface AgreementClickListener {
        void handle();
    }

    interface SecondaryClickListener {
        void handle();
    }

    interface PrimaryClickListener {
        void handle();
    }

    interface TertiaryClickListener {
        void handle();
    }

    interface OpenHandler {
        void handle();
    }

    interface CheckedChangeListener {
        void handle(boolean isChecked);
    }

    /**
     * Plain, unsynchronized field holder. It is read only when a UiEventListeners is constructed
     * from it.
     */
    class Builder {
        public ShowHandler provider;
        public AgreementClickListener dispatcher;
        public SecondaryClickListener callback;
        public PrimaryClickListener session;
        public TertiaryClickListener loginCallback;
        public OpenHandler clickListener;
        public CheckedChangeListener resultHandler;
        public DoneHandler holder;
        public DismissHandler listener;
    }
}
