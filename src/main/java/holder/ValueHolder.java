package holder;

/**
 * Marks a holder whose kept value depends on how it was built (see AuthViewRegistry).
 */
public interface ValueHolder {
}
