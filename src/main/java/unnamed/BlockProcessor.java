package unnamed;

/**
 * A fixed circuit over one CipherState, reached under either name. Each implementation overrides
 * the one name it has; the other name hands on to it, so every processor answers to both.
 */
interface BlockProcessor {

  /** Runs the circuit; hands on to transformBlock unless the implementation overrides this. */
  default void permute(byte[] input, byte[] output) {
    transformBlock(input, output);
  }

  /** Runs the circuit; hands on to permute unless the implementation overrides this. */
  default void transformBlock(byte[] input, byte[] output) {
    permute(input, output);
  }
}
