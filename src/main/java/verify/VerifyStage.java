package verify;

/**
 * Stage a report belongs to: init (config fetch), pre-verify (masked number) and verify (token).
 */
public enum VerifyStage {
    /**
     * Declared in the order the stages run.
     */
    INIT,
    PREVERIFY,
    VERIFY
}
