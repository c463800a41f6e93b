/*
 * Builds CipherState objects from int arrays and reads them back through one shared field array,
 * so index i names the same word in of and read; random fills every word from a seeded Random, so
 * equal seeds give equal states.
 */
package unnamed;

import java.lang.reflect.Field;
import java.util.Random;

/**
 * Fills and reads all CipherState words by reflection, in declaration order: a ... ci, then
 * bit0 ... bit164.
 */
final class Words {
  static final int SHORT_NAMES = 154;
  private static final Field[] FIELDS = CipherState.class.getDeclaredFields();

  /**
   * The array needs at least one entry per field; extra entries are ignored.
   */
  static CipherState of(int[] words) throws IllegalAccessException {
    CipherState state = new CipherState();
    for (int i = 0; i < FIELDS.length; i++) {
      FIELDS[i].setInt(state, words[i]);
    }
    return state;
  }

  static CipherState random(long seed) throws IllegalAccessException {
    return of(new Random(seed).ints(FIELDS.length).toArray());
  }

  static int[] read(CipherState state) throws IllegalAccessException {
    int[] words = new int[FIELDS.length];
    for (int i = 0; i < FIELDS.length; i++) {
      words[i] = FIELDS[i].getInt(state);
    }
    return words;
  }
}
