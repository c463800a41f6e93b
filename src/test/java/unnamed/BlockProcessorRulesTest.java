/*
 * Checks three rules for each processor that the processors list builds from a CipherState: both
 * method names leave the same final words, each bit position of the words changes independently of
 * the others, and a null state fails only once the circuit runs while null byte arrays are
 * accepted.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.function.Function;
import java.util.stream.Stream;
import org.junit.jupiter.api.Named;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

/** The rules both jobs rest on, each checked once for each processor. */
class BlockProcessorRulesTest {

  /**
   * Supplies constructors rather than instances, so each test builds fresh processors over states
   * it owns.
   */
  static Stream<Named<Function<CipherState, BlockProcessor>>> processors() {
    return Stream.of(
        Named.of("BitslicePermutation", BitslicePermutation::new),
        Named.of("BlockTransformer", BlockTransformer::new));
  }

  @ParameterizedTest
  @MethodSource("processors")
  void bothNamesRunTheSameCircuit(Function<CipherState, BlockProcessor> processor)
      throws IllegalAccessException {
    // The same seed gives two identical starting states, so any difference after one run per name
    // comes from the name used.
    CipherState byPermute = Words.random(7);
    CipherState byTransformBlock = Words.random(7);
    processor.apply(byPermute).permute(new byte[8], new byte[8]);
    processor.apply(byTransformBlock).transformBlock(new byte[8], new byte[8]);
    assertArrayEquals(Words.read(byPermute), Words.read(byTransformBlock));
  }

  @ParameterizedTest
  @MethodSource("processors")
  void eachBitPositionRunsOnItsOwn(Function<CipherState, BlockProcessor> processor)
      throws IllegalAccessException {
    int[] start = Words.read(Words.random(11));
    CipherState whole = Words.of(start);
    processor.apply(whole).permute(null, null);
    for (int position : new int[] {0, 5, 17, 31}) {
      // Masking with 1 << position keeps only that bit of every word; for position 5 the mask is
      // 0x20, so a word 0x2F becomes 0x20.
      CipherState lane = Words.of(masked(start, position));
      processor.apply(lane).permute(null, null);
      assertArrayEquals(masked(Words.read(whole), position), Words.read(lane), "bit " + position);
    }
  }

  @ParameterizedTest
  @MethodSource("processors")
  void nullStateFailsOnlyWhenRunAndNullArraysAreFine(
      Function<CipherState, BlockProcessor> processor) throws IllegalAccessException {
    BlockProcessor onNull = processor.apply(null);
    assertThrows(NullPointerException.class, () -> onNull.permute(new byte[1], new byte[1]));
    processor.apply(Words.random(3)).transformBlock(null, null);
  }

  private static int[] masked(int[] words, int position) {
    int[] result = new int[words.length];
    for (int i = 0; i < words.length; i++) {
      result[i] = words[i] & (1 << position);
    }
    return result;
  }
}
